/*
 * Toggles one template option on tap: a checked row clears the selection, and an unchecked row
 * selects its id.
 */
package app.asks.templates

import android.view.View
import app.model.PickerChoice

class OptionClickListener(
    val item: PickerChoice.PickerOption,
    val listener: TemplateSelectionListener
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (item.isChecked) {
            this.listener.clearSelection()
        } else {
            this.listener.selectTemplate(item.id)
        }
    }
}
