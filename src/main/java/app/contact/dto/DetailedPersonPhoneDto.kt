/*
 * Holds a phone number with its type and dialing prefix, each mapped from a capitalized JSON name.
 */
package app.contact.dto

import com.google.gson.annotations.SerializedName

data class DetailedPersonPhoneDto(
    @SerializedName("PhoneNumber") val phone: String,
    @SerializedName("PhoneType") val type: String,
    @SerializedName("DialingPrefix") val prefix: String
)
