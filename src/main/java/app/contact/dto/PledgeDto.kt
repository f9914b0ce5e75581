/*
 * Holds a pledge that Gson reads from the JSON keys named in @SerializedName.
 */
package app.contact.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * amount is the only non-nullable field; the ids, date and type name may all be null.
 */
data class PledgeDto(
    @SerializedName("actionPlanId")
    var actionPlanId: Int?,
    @SerializedName("date")
    var date: Date?,
    @SerializedName("amount")
    var amount: Double,
    @SerializedName("pledgeTypeName")
    var pledgeTypeName: String?,
    @SerializedName("commitmentLevelId")
    var commitmentLevelId: Int?,
    @SerializedName("fulfillmentStatusId")
    var fulfillmentStatusId: Int?
)
