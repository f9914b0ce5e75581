/*
 * Compares notes rows by equality in both checks, so an edited note is removed and reinserted
 * rather than updated in place.
 */
package app.activity.history

import androidx.recyclerview.widget.DiffUtil

class NotesDiffCallback : DiffUtil.ItemCallback<NotesListItem>() {
override fun areItemsTheSame(oldItem: NotesListItem, newItem: NotesListItem) =
oldItem == newItem

override fun areContentsTheSame(oldItem: NotesListItem, newItem: NotesListItem) =
oldItem == newItem
}
