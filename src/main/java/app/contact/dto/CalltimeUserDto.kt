package app.contact.dto

import com.google.gson.annotations.SerializedName

/**
 * id and userId are separate keys and need not match. All name fields may be null.
 */
data class CalltimeUserDto(
    @SerializedName("id") val id: Int,
    @SerializedName("userId") val userId: Int,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("displayName") val displayName: String?,
    @SerializedName("userName") val userName: String?,
    @SerializedName("incomingEmailAddress") val incomingEmailAddress: String?
) {
    /** The address that copies of the caller's emails go to, for the call time log. */
    val bccEmailAddress: String? get() = incomingEmailAddress
}
