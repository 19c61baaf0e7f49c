// Stand-in for androidx's data binding runtime (not served): inflates, then asks the mapper.
package androidx.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.DataBinderMapperImpl

/**
 * Holds only the root view; androidx's ViewDataBinding also runs pending bindings and observes a
 * lifecycle owner.
 */
abstract class ViewDataBinding(val root: View)

object DataBindingUtil {
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T =
        DataBinderMapperImpl().getDataBinder(inflater.inflate(layoutId, parent, attachToParent), layoutId) as T
}
