/*
 * Base picker-row holder that keeps its view binding and fills the row from a PickerChoice through
 * bind.
 */
package app.asks.templates

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.model.PickerChoice

abstract class BindingViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: PickerChoice, listener: TemplateSelectionListener)
}
