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
/**
 * The four var fields take part in equals and hashCode, so changing them alters equality and
 * hashing.
 */
data class ContactActivity(val vanId: Int, val activityId: String, val activityType: String, val date: Date,
    val sourceCode: String?, val amount: Double?, var result: String?,
    var resultOutcomeGroup: String?, var noteText: String?, var recipient: String?)
