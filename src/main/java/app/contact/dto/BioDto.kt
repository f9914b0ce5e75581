/*
 * Carries a contact's biography as HTML, keyed by vanId.
 */
package app.contact.dto

import com.google.gson.annotations.SerializedName

data class BioDto(
    @SerializedName("vanId") val vanId: Int,
    @SerializedName("bioHtml") val bioHtml: String?,
)
