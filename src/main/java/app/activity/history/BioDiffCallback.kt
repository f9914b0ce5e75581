/*
 * Compares BioItems by full equality, so a changed item counts as one removal plus one insertion.
 */
package app.activity.history

import androidx.recyclerview.widget.DiffUtil

class BioDiffCallback : DiffUtil.ItemCallback<BioItem>() {
override fun areItemsTheSame(oldItem: BioItem, newItem: BioItem) = oldItem == newItem
override fun areContentsTheSame(oldItem: BioItem, newItem: BioItem) = oldItem == newItem
}
