/*
 * Holds one email of a match candidate, with its type and subscription status.
 */
package app.contact.dto

import com.google.gson.annotations.SerializedName

data class MatchCandidateEmailDto(
    @SerializedName("Email") val email: String,
    @SerializedName("Type") val type: String,
    @SerializedName("SubscriptionStatus") private val subscriptionStatus: String
)
