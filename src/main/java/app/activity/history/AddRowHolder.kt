/*
 * Binds the add-button row: it sets the label from the item's titleRes, and leaves the row
 * unchanged for any other item kind.
 */
package app.activity.history

import androidx.viewbinding.ViewBinding
import app.ui.binding.LinearTextBinding

class AddRowHolder(binding: ViewBinding) : BaseRowHolder<ViewBinding>(binding) {
override fun bind(item: AskDetailItem) {
if (item is AskDetailItem.AddButtonItem) {
(binding as? LinearTextBinding)?.label?.setText(item.titleRes)
}
}
}
