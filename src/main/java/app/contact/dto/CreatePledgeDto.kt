/*
 * Carries a request to create a pledge against an ask, with its JSON field names set by
 * annotations.
 */
package app.contact.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only datePledged and fulfillmentStatusId may be omitted, and both default to null.
 */
data class CreatePledgeDto(
    @SerializedName("askId") private val askId: Int,
    @SerializedName("datePledged") private val datePledged: Date? = null,
    @SerializedName("amount") private val amount: Double,
    @SerializedName("pledgeTypeId") private val pledgeTypeId: Int,
    @SerializedName("commitmentLevelId") private val commitmentLevelId: Int,
    @SerializedName("fulfillmentStatusId") private val fulfillmentStatusId: Int? = null
)
