/*
 * Pairs a numeric code id with its optional name.
 */
package app.contact.dto

import com.google.gson.annotations.SerializedName

data class SourceCodeDto(
    @SerializedName("codeId") val codeId: Int,
    @SerializedName("codeName") val codeName: String?,
)
