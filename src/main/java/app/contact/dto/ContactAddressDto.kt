/*
 * Maps one contact address from JSON, keeping each address part in its own nullable field
 * alongside type and display mode strings. Only isPreferred is a plain Boolean, so it cannot mark
 * an absent value the way the other fields can.
 */
package app.contact.dto

import com.google.gson.annotations.SerializedName

data class ContactAddressDto(
    @SerializedName("addressId") val addressId: Int?,
    @SerializedName("addressLine1") val addressLine1: String?,
    @SerializedName("addressLine2") val addressLine2: String?,
    @SerializedName("addressLine3") val addressLine3: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("stateOrProvince") val stateOrProvince: String?,
    @SerializedName("zipOrPostalCode") val zipOrPostalCode: String?,
    @SerializedName("countryCode") val countryCode: String?,
    @SerializedName("preview") val preview: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("isPreferred") val isPreferred: Boolean,
    @SerializedName("displayMode") val displayMode: String?
)
