/*
 * Shows a fixed message in the empty-state view's text field when bound.
 */
package app.ui.state

import android.view.View
import android.widget.TextView
import br.com.velrerix.cristaatos2.R
import stateview.ViewBinder

class EmptyMessageBinder(private val message: String) : ViewBinder
{
    override fun bind(view: View?)
    {
        // A null view or a missing text field is skipped.
        view?.findViewById<TextView>(R.id.txt_empty)?.text = message
    }
}
