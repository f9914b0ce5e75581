/*
 * Declares the tenant operations offered to the rest of the app. Unlike the local source, it
 * returns all tenants as a flow. It can also update a tenant into a flow of a nullable string, and
 * it serves names by TenantType.
 */
package app.calltime.tenant.data

import app.contact.model.UserTenant
import kotlinx.coroutines.flow.Flow

interface TenancyRepository {
    suspend fun saveTenant(tenant: UserTenant)
    suspend fun getCurrentTenant(): Flow<UserTenant?>
    suspend fun getTenantsByFilter(
        committee: String?,
        state: String?,
        userName: String?,
    ): Flow<List<UserTenant>>
    suspend fun clearTenants()
    suspend fun getAllTenants(): Flow<List<UserTenant>>
    suspend fun updateTenant(tenant: UserTenant): Flow<String?>
    suspend fun getTenantNames(
        type: TenantType,
        user: String? = null,
        committee: String?,
        state: String?,
    ): Flow<List<String>>

    suspend fun getTenantList(): Flow<List<UserTenant>>
    suspend fun clearCurrentTenant()
}
