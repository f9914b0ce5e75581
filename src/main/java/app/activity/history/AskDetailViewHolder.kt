/*
 * Base holder for detail rows: it keeps the view binding, and subclasses fill it from an item; the
 * default bind does nothing.
 */
package app.activity.history

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class AskDetailViewHolder(
    val binding: ViewBinding
) : RecyclerView.ViewHolder(binding.root) {
    open fun bind(item: AskDetailItem) {
    }
}
