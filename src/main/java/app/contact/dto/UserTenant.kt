/*
 * Links one user to the tenants listed for them; the list is mutable and nullable.
 */
package app.contact.dto

import com.google.gson.annotations.SerializedName

data class UserTenant(
    @SerializedName("tenants") val tenants: MutableList<Tenant>?,
    @SerializedName("userId") val userId: Int,
    @SerializedName("userName") val userName: String?,
)
