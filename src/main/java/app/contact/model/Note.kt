/*
 * Room entity for a note on a contact. The key is vanId, text and creation date, so the same text
 * at the same time is stored once. The author's fields are embedded as columns of notes.
 */
package app.contact.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.CASCADE
import androidx.room.Index
import app.contact.dto.NoteAuthor
import java.util.Date

@Entity(
    tableName = "notes",
    primaryKeys = ["vanId", "text", "createdDate"],
    indices = [Index(value = ["vanId"])],
    foreignKeys = [
        ForeignKey(entity = Contact::class, parentColumns = ["vanId"], childColumns = ["vanId"], onDelete = CASCADE)
    ]
)
data class Note(val vanId: Int, val text: String, val createdDate: Date, val isPinned: Boolean, @Embedded val createdBy: NoteAuthor)
