/*
 * A single holder class wraps whichever binding the notes adapter inflated.
 */
package app.activity.history

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class NotesViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
