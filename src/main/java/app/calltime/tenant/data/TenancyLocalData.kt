/*
 * Keeps tenant data on the device in two places: the tenant rows live in the database DAO, while
 * the current tenant is kept in the user data store only as a uri and user id pair. saveTenant
 * writes that pair. getCurrentTenant reads it back from the session flow and looks up the database
 * row with the same key. Clearing the current tenant and clearing the tenant rows are separate
 * calls, and each touches a different store.
 */
package app.calltime.tenant.data

import app.contact.model.UserTenant
import app.contact.AppHelpers
import app.user.data.UserDataStore
import app.user.data.UserSession
import com.zalralor.calltime.core.data.database.CalltimeDb
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

class TenancyLocalData(
    private val calltimeDb: CalltimeDb,
    private val calltimeDataStore: UserDataStore
): TenancyLocalSource {
    override val sessionFlow: Flow<UserSession> = calltimeDataStore.tenancy

    override suspend fun saveTenant(tenant: UserTenant) {
        calltimeDataStore.saveTenancy(tenant.tenantUri, tenant.userId)
    }

    override suspend fun getCurrentTenant(): Flow<UserTenant?> =
        AppHelpers.queryTenancy(calltimeDataStore.tenancy) { userSession ->
            // A session without an id or a uri has no current tenant
            if (userSession.id > 0 && userSession.uri.isNotEmpty())
                calltimeDb.getTenantDao().getByKey(userSession.uri, userSession.id)
            else null
        }

    override suspend fun getTenantsByFilter(
        committee: String?,
        state: String?,
        userName: String?
    ): Flow<List<UserTenant>> =
        calltimeDb.getTenantDao().observeTenants(committee, state, userName).take(1)

    override suspend fun clearTenants() =
        calltimeDb.getTenantDao().clear()

    override suspend fun getAllTenants(): List<UserTenant> =
        calltimeDb.getTenantDao().getAll()

    override suspend fun getUserNames(state: String?, committee: String?): Flow<List<String>> =
        calltimeDb.getTenantDao().observeUserNames(committee, state)

    override suspend fun clearCurrentTenant() {
        calltimeDataStore.clearTenancy()
    }

    override suspend fun getCommitteeNames(userName: String?): Flow<List<String>> =
        calltimeDb.getTenantDao().observeCommitteeNames(userName)

    override suspend fun saveTenants(tenants: List<UserTenant>) =
        calltimeDb.getTenantDao().insertAll(tenants)

    override suspend fun getStateNames(
        userName: String?,
        committee: String?,
    ): Flow<List<String>> =
        calltimeDb.getTenantDao().observeStateNames(committee, userName)
}
