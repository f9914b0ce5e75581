/*
 * Treats items as the same only if they are the same instance, so equal data in a new object still
 * counts as a new item.
 */
package app.activity.history

import androidx.recyclerview.widget.DiffUtil

class HistoryDiffCallback : DiffUtil.ItemCallback<HistoryTabItem>() {

    override fun areItemsTheSame(oldItem: HistoryTabItem, newItem: HistoryTabItem): Boolean {
        return oldItem === newItem
    }

    override fun areContentsTheSame(oldItem: HistoryTabItem, newItem: HistoryTabItem): Boolean {
        return oldItem == newItem
    }
}
