package app.contact.model

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.CASCADE
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Represents bio data for a contact.
 *
 * It's a one-to-one relationship between contacts and bios.
 *
 * @property vanId The foreign key of the [Contact] that has this bio.
 * @property bioHtml The bio content, which is encoded as an HTML fragment.
 */
@Keep
@Entity(
    tableName = "bios",
    indices = [Index(value = ["vanId"], unique = true)],
    foreignKeys = [
        ForeignKey(
            entity = Contact::class,
            parentColumns = ["vanId"],
            childColumns = ["vanId"],
            onDelete = CASCADE
        )
    ])
/**
 * vanId is both the primary key and the foreign key, so a contact has at most one bio. Deleting
 * the contact also deletes its bio.
 */
data class Bio(
    @JvmField
    @PrimaryKey @ColumnInfo(name = "vanId") val vanId: Int,
    @JvmField
    @ColumnInfo(name = "bioHtml") val bioHtml: String?,
)
