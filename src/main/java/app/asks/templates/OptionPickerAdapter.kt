/*
 * Shows a PickerChoice list in a RecyclerView using two kinds of row: a flat button row for the
 * NoneChoice entry and a two-line checkable row for every other choice. The layout resource id
 * also serves as the view type, so getItemViewType and onCreateViewHolder must agree on it. Every
 * bound holder is cast to BindingViewHolder and filled through bind with the shared selection
 * listener.
 */
package app.asks.templates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.ItemDiffCallback
import app.model.PickerChoice
import app.ui.binding.OptionPickerTwoLineItemBinding
import app.ui.binding.SimpleFlatButtonRowBinding
import com.zalralor.calltime.R

class OptionPickerAdapter(val listener: TemplateSelectionListener) :
    ListAdapter<PickerChoice, RecyclerView.ViewHolder>(ItemDiffCallback()) {
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is PickerChoice.NoneChoice) {
            R.layout.simple_flat_button_row
        } else {
            R.layout.option_picker_two_line_item
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as BindingViewHolder).bind(item, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the button row falls through to the two-line item.
        return if (viewType != R.layout.simple_flat_button_row) TemplateOptionViewHolder(
            OptionPickerTwoLineItemBinding.bind(
                inflater.inflate(R.layout.option_picker_two_line_item, parent, false)
            )
        ) else ButtonViewHolder(SimpleFlatButtonRowBinding.inflate(inflater, parent, false))
    }
}
