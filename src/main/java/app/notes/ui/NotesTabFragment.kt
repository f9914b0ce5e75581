package app.notes.ui

/** The notes tab. */
typealias NotesTabFragment = NotesTab
