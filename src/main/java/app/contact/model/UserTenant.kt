package app.contact.model

import androidx.room.Entity

@Entity(tableName = "tenants", primaryKeys = ["tenantUri", "userId"])
/**
 * Equality compares all seven fields, as for any data class.
 */
data class UserTenant(
    val committeeId: Int,
    val committeeName: String,
    val stateId: String,
    val stateName: String,
    val tenantUri: String,
    val userId: Int,
    val userName: String
)
