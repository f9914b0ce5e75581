/*
 * Base RecyclerView holder that keeps a view binding, uses its root as the item view, and leaves
 * binding a row to subclasses.
 */
package app.calllog.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.model.ListItem

abstract class BindingViewHolder(protected val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: ListItem, listener: CallLogListener)
}
