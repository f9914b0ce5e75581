/*
 * Fills a two-line option row from a PickerOption with its title, subtitle, a round checkbox and
 * the item's checked state. It also attaches a new click listener built from that item on every
 * bind.
 */
package app.asks.templates

import androidx.viewbinding.ViewBinding
import app.model.PickerChoice
import app.ui.binding.OptionPickerTwoLineItemBinding
import com.zalralor.calltime.R

class TemplateOptionViewHolder(binding: ViewBinding) : BindingViewHolder(binding) {
    override fun bind(item: PickerChoice, listener: TemplateSelectionListener) {
        // Other choice kinds, or a binding of another type, leave the row untouched.
        if (item is PickerChoice.PickerOption) {
            ((binding) as? OptionPickerTwoLineItemBinding)?.apply {
                checkboxIcon.setImageResource(R.drawable.round_checkbox)
                optionText.text = item.title
                optionSubtitleText.text = item.subtitle
                root.isCheckable = true
                root.isChecked = item.isChecked
                root.setOnClickListener(
                    OptionClickListener(item, listener)
                )
            }
        }
    }
}
