/*
 * Base fragment for donation option lists. Subclasses supply the toolbar and title, and
 * initDonationFragment fills a ListView with the donation_options string array, adding a back
 * arrow when asked.
 */
package br.com.velrerix.presentation.donation.options

import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import br.com.velrerix.cristaatos2.R

abstract class DonationsFragment : Fragment() {
    abstract val toolbar: Toolbar

    abstract fun getTitle(): String

    abstract fun shouldShowBackButton(): Boolean

    /**
     * Needs the fragment attached, since requireContext and requireActivity throw otherwise.
     */
    fun initDonationFragment(donations: ListView) {
        donations.adapter = ArrayAdapter.createFromResource(
            requireContext(), R.array.donation_options, android.R.layout.simple_list_item_1
        )
        if (shouldShowBackButton()) {
            toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            // Goes through the activity's back handling, so a fragment on the back stack pops
            // before the activity closes.
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        }
    }
}
