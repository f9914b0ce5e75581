/*
 * Declares the on-device tenant operations that TenancyLocalData implements: the session flow,
 * saving and reading the current tenant, filtering and listing saved tenants, and the user,
 * committee and state names used for filtering. The name queries return flows, while getAllTenants
 * returns a plain list.
 */
package app.calltime.tenant.data

import app.contact.model.UserTenant
import app.user.data.UserSession
import kotlinx.coroutines.flow.Flow

interface TenancyLocalSource {
    val sessionFlow: Flow<UserSession>
    suspend fun saveTenant(tenant: UserTenant)
    suspend fun getCurrentTenant(): Flow<UserTenant?>
    suspend fun getTenantsByFilter(
        committee: String?,
        state: String?,
        userName: String?,
    ): Flow<List<UserTenant>>
    suspend fun clearTenants()
    suspend fun getAllTenants(): List<UserTenant>
    suspend fun getUserNames(state: String?, committee: String?): Flow<List<String>>
    suspend fun clearCurrentTenant()
    suspend fun getCommitteeNames(userName: String?): Flow<List<String>>
    suspend fun getStateNames(userName: String?, committee: String?): Flow<List<String>>
    suspend fun saveTenants(list: List<UserTenant>)
}
