/*
 * Holds a row's view binding so the adapter can cast it back when binding.
 */
package app.asks.templates

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class OptionViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
