/*
 * Treats two list items as the same, and unchanged, only when they are equal as whole values.
 */
package ask.list

import androidx.recyclerview.widget.DiffUtil

internal class AskDiffCallback : DiffUtil.ItemCallback<ListItem>() {

    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem == newItem
    }
}
