/*
 * Room entity for a contact's email addresses. There is one row per vanId, address and type, and
 * the rows are deleted along with their contact.
 */
package app.contact.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.CASCADE
import androidx.room.Index
import java.util.Date

@Entity(
    tableName = "emails",
    primaryKeys = ["vanId", "email", "type"],
    indices = [Index(value = ["vanId"])],
    foreignKeys = [
        ForeignKey(entity = Contact::class, parentColumns = ["vanId"], childColumns = ["vanId"], onDelete = CASCADE)
    ]
)
data class Email(val vanId: Int, val email: String, val type: String, val dateCreated: Date?, val isPreferred: Boolean)
