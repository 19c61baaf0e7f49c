/*
 * Binds content into a view; the view argument may be null.
 */
package stateview

import android.view.View

interface ViewBinder {
    fun bind(view: View?)
}
