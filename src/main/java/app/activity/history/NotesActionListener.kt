/*
 * Callbacks for adding a new note or opening an existing one.
 */
package app.activity.history

import app.contact.model.Note

interface NotesActionListener {
    fun onAddNote()
    fun onNoteClicked(note: Note)
}
