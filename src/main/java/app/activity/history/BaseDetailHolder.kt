/*
 * Base holder for BioItem rows that keeps the binding; bind does nothing unless a subclass
 * overrides it.
 */
package app.activity.history

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseDetailHolder(val binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    open fun bind(item: BioItem) {}
}
