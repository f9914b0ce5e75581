/*
 * Describes one committee by a non-null committeeId, with optional name, state and tenant URI.
 */
package app.contact.dto

import com.google.gson.annotations.SerializedName

data class Tenant(
    @SerializedName("committeeId") val committeeId: Int,
    @SerializedName("committeeName") val committeeName: String?,
    @SerializedName("stateId") val stateId: String?,
    @SerializedName("stateName") val stateName: String?,
    @SerializedName("tenantUri") val tenantUri: String?
)
