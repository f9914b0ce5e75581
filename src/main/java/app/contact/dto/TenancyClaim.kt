/*
 * Pairs a bearer token with user tenant lists; either may be null.
 */
package app.contact.dto

import com.google.gson.annotations.SerializedName

data class TenancyClaim(
    @SerializedName("users") val users: List<UserTenant>?,
    @SerializedName("bearerToken") val bearerToken: String?,
)
