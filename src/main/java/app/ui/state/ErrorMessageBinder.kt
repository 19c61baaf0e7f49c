/*
 * Shows an error message and turns the whole view into a retry button when bound.
 */
package app.ui.state

import android.view.View
import android.widget.TextView
import br.com.velrerix.cristaatos2.R
import stateview.ViewBinder

class ErrorMessageBinder(
    private val message: String,
    private val onRetry: () -> Unit,
) : ViewBinder
{
    override fun bind(view: View?)
    {
        view?.findViewById<TextView>(R.id.txt_error)?.text = message
        // The listener is on the root view, so a tap anywhere on it retries.
        view?.setOnClickListener { onRetry() }
    }
}
