/*
 * Holds a phone's cell status as a nullable id and name.
 */
package app.contact.dto

import com.google.gson.annotations.SerializedName

data class PhoneIsCellStatusDto(
    @SerializedName("statusId")
    val statusId: Int?,
    @SerializedName("statusName")
    val statusName: String?
)
