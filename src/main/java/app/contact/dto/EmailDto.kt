package app.contact.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * contact POJO that holds data about a contact's email.
 */
data class EmailDto(
    @SerializedName("email") var email: String?,
    @SerializedName("type") var type: String?,
    @SerializedName("dateCreated") var dateCreated: Date?,
    @SerializedName("isPreferred") var isPreferred: Boolean
)
