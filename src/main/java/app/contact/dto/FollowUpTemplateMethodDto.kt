/*
 * Pairs a follow-up template method's id with its nullable name.
 */
package app.contact.dto

import com.google.gson.annotations.SerializedName

data class FollowUpTemplateMethodDto (
    @SerializedName("id") var id: Int,
    @SerializedName("name") private var name: String?
)
