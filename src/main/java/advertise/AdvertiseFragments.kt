/*
 * Fragment that inflates fragment_advertise through the Fragment layout constructor.
 */
package advertise

import androidx.fragment.app.Fragment
import br.com.velrerix.cristaatos2.R

class AdvertiseFragments : Fragment(R.layout.fragment_advertise) {
    companion object {
        /**
         * Tag under which the fragment is looked up in the fragment manager.
         */
        const val TAG = "AdvertiseFragments"

        @JvmStatic
        fun newInstance() = AdvertiseFragments()
    }
}
