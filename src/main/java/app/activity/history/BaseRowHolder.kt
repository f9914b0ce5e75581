/*
 * Base holder for AskDetailItem rows that keeps the typed binding and requires every subclass to
 * implement bind.
 */
package app.activity.history

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseRowHolder<B : ViewBinding>(val binding: B) :
    RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: AskDetailItem)
}
