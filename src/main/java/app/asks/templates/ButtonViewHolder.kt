/*
 * Binds a flat button row in the picker list. Only NoneChoice items are filled in: they get their
 * text in mixed case and dark blue, and a click sends an empty selection to the listener.
 */
package app.asks.templates

import androidx.viewbinding.ViewBinding
import app.model.PickerChoice
import app.ui.binding.FlatButtonRowBinding
import com.zalralor.calltime.R

internal class ButtonViewHolder(binding: ViewBinding): BindingViewHolder(binding) {
    /**
     * This is an unchecked cast, so building the holder with any other binding throws.
     */
    init {
        (binding as FlatButtonRowBinding).button.isClickable = true
    }
    override fun bind(item: PickerChoice, listener: TemplateSelectionListener) {
        // Other choice types leave the button exactly as it was last bound.
        if(item is PickerChoice.NoneChoice) {
            (binding as? FlatButtonRowBinding)?.button?.setText(item.text)
            (binding as? FlatButtonRowBinding)?.button?.setAllCaps(false)
            (binding as? FlatButtonRowBinding)?.button?.setTextColor(
                    binding.root.context
                    .getColor(R.color.blue_900))
            (binding as? FlatButtonRowBinding)?.button?.setOnClickListener(
                    ChoiceClickListener(listener))
        }
    }
}
