/*
 * DiffUtil callback for PickerChoice lists that treats items as the same only when fully equal, so
 * any change shows as a removal plus an insertion.
 */
package app.model

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback: DiffUtil.ItemCallback<PickerChoice>() {
    override fun areContentsTheSame(oldItem: PickerChoice, newItem: PickerChoice): Boolean {
        return oldItem == newItem;
    }

    override fun areItemsTheSame(oldItem: PickerChoice, newItem: PickerChoice): Boolean {
        return oldItem == newItem;
    }
}
