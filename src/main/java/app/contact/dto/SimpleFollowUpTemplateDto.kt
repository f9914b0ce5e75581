/*
 * One follow-up template with subject and message text, as returned for a method id by
 * CalltimeApi.getFollowUpTemplates.
 */
package app.contact.dto

import com.google.gson.annotations.SerializedName

data class SimpleFollowUpTemplateDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("subject") val subject: String?,
    @SerializedName("message") val message: String?,
)
