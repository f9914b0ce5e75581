/*
 * Room entity for one activity on a contact, keyed by activityId. Deleting the contact deletes its
 * activities through the cascading vanId key. Result, outcome group, note and recipient can change
 * after creation.
 */
package app.contact.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.CASCADE
import androidx.room.Index
import java.util.Date

@Entity(
    tableName = "activities",
    primaryKeys = ["activityId"],
    indices = [Index(value = ["vanId"])],
    foreignKeys = [
        ForeignKey(entity = Contact::class, parentColumns = ["vanId"], childColumns = ["vanId"], onDelete = CASCADE)
    ]
)
data class ContactActivity(@JvmField val vanId: Int, @JvmField val activityId: String, @JvmField val activityType: String, @JvmField val date: Date,
    @JvmField val sourceCode: String?, @JvmField val amount: Double?, @JvmField var result: String?,
    @JvmField var resultOutcomeGroup: String?, @JvmField var noteText: String?, @JvmField var recipient: String?)
