/*
 * Describes one kind of ask: its name, a sort value and two flags.
 */
package app.contact.dto

import com.google.gson.annotations.SerializedName

data class AskTypeDto(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("sortOrder") val sortOrder: Byte,
    @SerializedName("hasAmount") val hasAmount: Boolean,
    @SerializedName("isContribution") val isContribution: Boolean,
)
