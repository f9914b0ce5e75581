/*
 * Whichever view is clicked, this sends a selection with both values null to the template
 * listener.
 */
package app.asks.templates

import android.view.View

internal class ChoiceClickListener(private val listener: TemplateSelectionListener): View.OnClickListener {
    override fun onClick(v: View?) {
        listener.send(null, null)
    }
}
