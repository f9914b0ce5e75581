package app.contact.model

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Represents an "ask," which is a request from a contact.
 *
 * @property askId The ask ID.
 * @property vanId The ID of the contact that generated this ask.
 * @property status The ask status. For example: `Scheduled` or `Closed`.
 * @property amount The amount of money requested.
 * @property type The ask type. For example: `Contribution`.
 * @property typeIsContribution true if a contribution.
 * @property typeHasAmount true if the ask type has an amount.
 * @property note The notes for the ask.
 * @property result The most recent result. Example: `Completed`.
 * @property resultDate The most recent date the result was changed.
 * @property leftToGive The amount left to give to meet goal. When met, it will be `0`.
 * @property cycleTotal The total committed.
 * @property lastContributionDate The last date a contribution was made.
 * @property lastContributionAmount The last amount contributed.
 * @property sortOrder The order in which the record was retrieved.
 */
@Keep
@Entity(
    tableName = "asks",
    indices = [Index(value = ["vanId"])],
    foreignKeys = [
        ForeignKey(
            entity = Contact::class,
            parentColumns = ["vanId"],
            childColumns = ["vanId"]
        )
    ]
)
/**
 * askId alone is the primary key. Each ask must reference an existing contact, and a contact that
 * still has asks cannot be deleted. The Date columns need a Room Date converter.
 * AskDao.observeByStatus filters on the status string exactly as stored.
 */
data class Ask(
    @JvmField
    @PrimaryKey @ColumnInfo(name = "askId") val askId: Int,
    @JvmField
    @ColumnInfo(name= "vanId") val vanId: Int,
    @JvmField
    @ColumnInfo(name = "status", defaultValue = "null") val status: String,
    @JvmField
    @ColumnInfo(name = "amount") val amount: Double?,
    @JvmField
    @ColumnInfo(name = "type", defaultValue = "null") val type: String,
    @JvmField
    @ColumnInfo(name = "typeIsContribution", defaultValue = "null") val typeIsContribution: Boolean,
    @JvmField
    @ColumnInfo(name = "typeHasAmount", defaultValue = "null") val typeHasAmount: Boolean,
    @JvmField
    @ColumnInfo(name = "note", defaultValue = "null") val note: String?,
    @JvmField
    @ColumnInfo(name = "result", defaultValue = "null") val result: String?,
    @JvmField
    @ColumnInfo(name = "resultDate", defaultValue = "null") val resultDate: Date?,
    @JvmField
    @ColumnInfo(name = "leftToGive", defaultValue = "null") val leftToGive: Double?,
    @JvmField
    @ColumnInfo(name = "cycleTotal") val cycleTotal: Double?,
    @JvmField
    @ColumnInfo(name = "lastContributionDate") val lastContributionDate: Date?,
    @JvmField
    @ColumnInfo(name = "lastContributionAmount") val lastContributionAmount: Double?,
    @JvmField
    @ColumnInfo(name = "sortOrder") val sortOrder: Int,
) {
    /** The ask's id, as the lists and the navigation read it. */
    @JvmField
    val id: Int = askId
}
