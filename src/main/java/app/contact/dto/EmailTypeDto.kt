package app.contact.dto

import com.google.gson.annotations.SerializedName

/**
 * contact POJO that holds the types of email a contact can have.
 */
data class EmailTypeDto(
    @SerializedName("emailTypeId") private var id: Int,
    @SerializedName("emailType") var type: String?,
    @SerializedName("emailTypeName") var name: String?
)
