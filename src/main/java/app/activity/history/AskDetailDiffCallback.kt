/*
 * Lets the list differ treat two detail rows as the same row only when they are equal as values.
 */
package app.activity.history

import androidx.recyclerview.widget.DiffUtil

class AskDetailDiffCallback : DiffUtil.ItemCallback<AskDetailItem>() {
    /**
     * Identity and content use the same equality, so any changed field makes the differ replace
     * the row rather than update it.
     */
    override fun areItemsTheSame(oldItem: AskDetailItem, newItem: AskDetailItem) = oldItem == newItem

    override fun areContentsTheSame(oldItem: AskDetailItem, newItem: AskDetailItem) = oldItem == newItem

}
