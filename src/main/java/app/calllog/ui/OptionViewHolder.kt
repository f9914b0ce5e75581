/*
 * Fills an option card from an OptionItem and wires its tap to an OptionClickListener for that
 * item.
 */
package app.calllog.ui

import androidx.viewbinding.ViewBinding
import app.model.ListItem
import app.model.OptionIcon
import app.ui.binding.CardIconBinding
import com.zalralor.calltime.R

class OptionViewHolder(binding: ViewBinding) : BindingViewHolder(binding) {

    override fun bind(item: ListItem, listener: CallLogListener) {
        if (item is ListItem.OptionItem) {
            (binding as? CardIconBinding)?.apply {
                checkbox.setImageResource(
                    when (item.icon) {
                        OptionIcon.CIRCLE_CHECK -> R.drawable.round_checkbox
                        OptionIcon.SQUARE_CHECK -> R.drawable.square_checkbox
                        OptionIcon.ADD -> R.drawable.add_icon
                    }
                )
                val titleResId = item.titleRes

                // A title resource takes precedence over the plain title; the plain title is used
                // only when titleRes is null.
                if (titleResId == null) {
                    title.text = item.title
                } else {
                    title.setText(titleResId)
                }

                cardView.apply {
                    isCheckable = true
                    isChecked = item.isChecked

                    // A new listener is set on every bind, so a recycled card reports the item it
                    // now shows, not an earlier one.
                    setOnClickListener(OptionClickListener(item, listener))
                }
            }
        }
    }
}
