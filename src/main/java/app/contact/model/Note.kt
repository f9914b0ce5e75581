package app.contact.model

import app.contact.dto.NoteAuthor
import java.util.Date

/**
 * All fields are non-null and take part in equals and hashCode.
 */
data class Note(val vanId: Int, val text: String, val createdDate: Date, val isPinned: Boolean, val createdBy: NoteAuthor)
