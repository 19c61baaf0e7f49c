/*
 * Shows the donation options inside the pro home screen. It inflates its own layout and hands the
 * nested donations binding to the parent class's initDonationFragment. Once the view exists, it
 * makes the layout's toolbar the activity's action bar, titled with the donation string, and it
 * ignores reselection of its section.
 */
package br.com.velrerix.presentation.home.pro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import br.com.velrerix.cristaatos2.R
import br.com.velrerix.presentation.donation.options.DonationsFragment
import databinding.HomeProDonationBinding

class HomeProDonationFragment : DonationsFragment(), HomeProActivity.Listener {

    companion object {
        fun newInstance(): Fragment = HomeProDonationFragment().apply { arguments = Bundle() }
    }

    /**
     * Set in onCreateView. Because it is lateinit, reading toolbar before then throws.
     */
    private lateinit var homeProDonationBinding: HomeProDonationBinding

    override val toolbar: Toolbar
        get() = homeProDonationBinding.toolbar

    override fun getTitle() = getString(R.string.option_donation)

    override fun shouldShowBackButton(): Boolean = false

    override fun onSectionReselected() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        homeProDonationBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_pro_donations, container, false)
        initDonationFragment(homeProDonationBinding.fragmentDonations)
        return homeProDonationBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
    }

    /**
     * Needs the view to be created, since toolbar reads the binding, and a host that is an
     * AppCompatActivity, otherwise the cast throws ClassCastException.
     */
    fun setupToolbar() {
        (requireActivity() as AppCompatActivity)
            .setSupportActionBar(toolbar)
        requireActivity().title = getTitle()
    }
}
