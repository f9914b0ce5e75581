/*
 * Holds the JSON "data" object of a contact activity; every field is nullable, so a missing key
 * just stays null.
 */
package app.contact.dto

import com.google.gson.annotations.SerializedName

data class ContactActivityDataDto(
    @SerializedName("amount") val amount: Double?,
    @SerializedName("result") val result: String?,
    @SerializedName("resultOutcomeGroup") val resultOutcomeGroup: String?,
    @SerializedName("noteText") val noteText: String?,
    @SerializedName("recipient") val recipient: String?
)
