/*
 * Turns a tap on an option card into one listener call chosen by the item's action; pledge toggle
 * and add each have a dedicated callback.
 */
package app.calllog.ui

import android.view.View
import app.model.ListItem

class OptionClickListener(
    private val item: ListItem.OptionItem,
    private val listener: CallLogListener,
) : View.OnClickListener {

    override fun onClick(v: View) {

        when (item.action) {

            LogCallSheet.OptionAction.PLEDGE_TOGGLE -> {
                listener.onPledgeClicked()
            }
            LogCallSheet.OptionAction.ADD -> {
                listener.onAddClicked()
            }

            else -> {
                // Any other action toggles: a checked option clears its whole section, an
                // unchecked one selects its id.
                if (item.isChecked) {
                    listener.onOptionCleared(item.section)

                } else {
                    listener.onOptionSelected(item.id, item.section)
                }
            }
        }
    }
}
