/*
 * Lists the name variants the API returns for one contact identified by vanId; each name field is
 * nullable, so a caller picks which one to show.
 */
package app.contact.dto

import com.google.gson.annotations.SerializedName

data class SimpleContactDto(
    @SerializedName("vanId") val vanId: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("displayName") val displayName: String?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("commonName") val commonName: String?,
    @SerializedName("officialName") val officialName: String?,
)
