/*
 * Contract for a host that shows a given fragment under a label.
 */
package app.ui.state

import androidx.fragment.app.Fragment

interface FragmentHost {
    fun showFragment(fragment: Fragment, label: String)
}
