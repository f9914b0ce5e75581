/*
 * Lets DiffUtil compare ListItem rows. The identity check and the content check both use equals,
 * which for the data-class subtypes compares every field.
 */
package app.model

import androidx.recyclerview.widget.DiffUtil

class OptionDiffCallback : DiffUtil.ItemCallback<ListItem>() {

    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem == newItem
    }
}
