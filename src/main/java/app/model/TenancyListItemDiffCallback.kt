/*
 * DiffUtil callback that matches tenancy rows by title, so a changed subtitle or selection updates
 * the row in place instead of replacing it.
 */
package app.model

import androidx.recyclerview.widget.DiffUtil

class TenancyListItemDiffCallback: DiffUtil.ItemCallback<TenancyListItem>() {
    override fun areContentsTheSame(oldItem: TenancyListItem, newItem: TenancyListItem): Boolean {
        return oldItem == newItem;
    }

    override fun areItemsTheSame(oldItem: TenancyListItem, newItem: TenancyListItem): Boolean {
        return oldItem.title == newItem.title
    }
}
