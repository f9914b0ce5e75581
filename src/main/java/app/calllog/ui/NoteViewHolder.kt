package app.calllog.ui

import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import app.model.ListItem
import app.ui.binding.LinearLabelBinding

class NoteViewHolder(binding: ViewBinding) : BindingViewHolder(binding) {

    override fun bind(item: ListItem, listener: CallLogListener) {
        if (item is ListItem.NoteItem) {
            (binding as? LinearLabelBinding)?.apply {
                label.text = item.noteText

                // Only editable notes get a click handler, and they are capped at four lines
                // ending in an ellipsis. A read-only note, even in a recycled row, has neither.
                if (item.canEdit) {
                    root.setOnClickListener(NoteClickListener(item, listener))
                    label.maxLines = 4
                    label.ellipsize = TextUtils.TruncateAt.END
                } else {
                    root.setOnClickListener(null)
                    root.isClickable = false
                    label.maxLines = Int.MAX_VALUE
                    label.ellipsize = null
                }
            }
        }
    }
}
