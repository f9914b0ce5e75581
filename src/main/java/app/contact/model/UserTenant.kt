/*
 * Room row in the tenants table, keyed by tenantUri plus userId, so one user has one row per
 * tenant; @JvmField gives Java direct field access.
 */
package app.contact.model

import androidx.room.Entity

@Entity(tableName = "tenants", primaryKeys = ["tenantUri", "userId"])
data class UserTenant(
    @JvmField
    val committeeId: Int,
    @JvmField
    val committeeName: String,
    @JvmField
    val stateId: String,
    @JvmField
    val stateName: String,
    @JvmField
    val tenantUri: String,
    @JvmField
    val userId: Int,
    @JvmField
    val userName: String
)
