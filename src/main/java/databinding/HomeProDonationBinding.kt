/*
 * Binding for the pro donations layout, holding its toolbar and list. The mapper returns it only
 * for that layout id and null for any other.
 */
package databinding

import android.view.View
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import br.com.velrerix.cristaatos2.R

/** What the data binding compiler would generate for fragment_home_pro_donations, and its mapper. */
class HomeProDonationBinding(root: View) : ViewDataBinding(root) {
    /**
     * The !! makes construction throw at once if the layout lacks either id.
     */
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)!!
    val fragmentDonations: ListView = root.findViewById(R.id.fragment_donations)!!
}

class DataBinderMapperImpl {
    fun getDataBinder(view: View, layoutId: Int): ViewDataBinding? = when (layoutId) {
        R.layout.fragment_home_pro_donations -> HomeProDonationBinding(view)
        else -> null
    }
}
