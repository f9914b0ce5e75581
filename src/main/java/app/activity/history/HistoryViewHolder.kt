/*
 * Wraps a history row's view binding, using the binding's root as the row.
 */
package app.activity.history

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class HistoryViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
