/*
 * Holds one ask as Gson reads it from the calltime API; each SerializedName annotation, not the
 * Kotlin property name, binds a JSON key, so askStatus fills status, askAmount fills amount and
 * contactHistory fills history.
 */
package app.contact.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only askId and vanId are non-null Ints; every other field is nullable.
 */
data class AskDto(
    @SerializedName("askId") val askId: Int,

    @SerializedName("vanId") val vanId: Int,

    @SerializedName("contact") val contact: ContactDto?,

    @SerializedName("askStatus") val status: String?,
    @SerializedName("askType") val askType: AskTypeDto?,
    @SerializedName("askAmount") val amount: Double?,
    @SerializedName("askNote") val note: String?,
    @SerializedName("contactHistory") val history: ContactHistoryDto?,

    @SerializedName("pledges") val pledges: List<PledgeDto>?,

    @SerializedName("result") val result: String?,
    @SerializedName("resultDate") val resultDate: Date?,
    @SerializedName("leftToGive") val leftToGive: Double?,
    @SerializedName("cycleTotal") val cycleTotal: Double?,
    @SerializedName("lastContributionDate") val lastContributionDate: Date?,
    @SerializedName("lastContributionAmount") val lastContributionAmount: Double?,
)
