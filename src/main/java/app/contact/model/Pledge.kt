/*
 * Room entity for the pledges table, serialized through Gson names. Each pledge belongs to an Ask
 * through askId, which is indexed. Deleting the ask deletes its pledges (CASCADE). The local key,
 * sent as "id", is generated by Room when it is left at 0. commitmentLevel reads the stored id as
 * an enum, isValid checks the row with it, and invoke builds an unsent, unpublished pledge.
 */
package app.contact.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.CASCADE
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(
    tableName = "pledges",
    indices = [Index(value = ["askId"])],
    foreignKeys = [
        ForeignKey(entity = Ask::class, parentColumns = ["askId"], childColumns = ["askId"], onDelete = CASCADE)
    ]
)
data class Pledge(
    @SerializedName("id")
    @PrimaryKey(autoGenerate = true)
    val localPledgeId: Int = 0,
    @SerializedName("askId")
    val askId: Int,
    @SerializedName("actionPlanId")
    val actionPlanId: Int?,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("pledgeTypeName")
    val pledgeTypeName: String,
    @SerializedName("commitmentLevelId")
    val commitmentLevelId: Int,
    @SerializedName("fulfillmentStatusId")
    val fulfillmentStatusId: Int?,
    @SerializedName("isPublished")
    val isPublished: Boolean
) {
    /**
     * Any id that CommitmentLevel.fromValue does not recognize reads as NOT_SPECIFIED.
     */
    val commitmentLevel: CommitmentLevel
        get() = CommitmentLevel.fromValue(commitmentLevelId) ?: CommitmentLevel.NOT_SPECIFIED

    /**
     * For example, an amount of 0, an empty type name or an unknown commitment id each make the
     * pledge invalid.
     */
    fun isValid(): Boolean = amount > 0 && pledgeTypeName.isNotEmpty() && commitmentLevel != CommitmentLevel.NOT_SPECIFIED

    companion object {
        /** A pledge on the ask [callId], as the log call sheet records it: not sent yet. */
        operator fun invoke(callId: Int, amount: Double, pledgeTypeName: String, commitmentLevelId: Int) =
            Pledge(askId = callId, actionPlanId = null, amount = amount, pledgeTypeName = pledgeTypeName,
                commitmentLevelId = commitmentLevelId, fulfillmentStatusId = null, isPublished = false)
    }
}
