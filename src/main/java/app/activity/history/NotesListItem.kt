/*
 * Row models for the notes list: an add button, an empty state that may offer adding, and a note.
 * EmptyItem equality and hash depend only on canAddNotes.
 */
package app.activity.history

import app.contact.model.Note

sealed class NotesListItem {
object AddItem : NotesListItem()
class EmptyItem(val canAddNotes: Boolean) : NotesListItem() {
override fun equals(other: Any?) =
this === other || other is EmptyItem && canAddNotes == other.canAddNotes

override fun hashCode() = if (canAddNotes) 1 else 0

override fun toString() = "EmptyList(canAddNotes=$canAddNotes)"
}

data class NoteItem(val note: Note) : NotesListItem()
}
