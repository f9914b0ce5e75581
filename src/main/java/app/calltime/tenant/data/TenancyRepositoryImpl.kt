/*
 * Serves tenants from the local store and, through the session flow, from the server. Plain reads
 * and writes pass to local. getTenantList fetches all tenants for the session's identity and feeds
 * them through MappedTenantsFlow. getAllTenants does the same only when the cache is empty.
 * updateTenant fetches a token whenever a matching session arrives. flowOn moves the session
 * reads, and the flows built with flow, onto Dispatchers.IO.
 */
package app.calltime.tenant.data

import app.contact.model.UserTenant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import timber.log.Timber

class TenancyRepositoryImpl(
    private val remote: TenancyRemoteSource,
    internal val local: TenancyLocalSource
) : TenancyRepository {

    /**
     * Session reads run on the IO dispatcher for every flow built from this one.
     */
    private val sessions = local.sessionFlow.flowOn(Dispatchers.IO)

    /**
     * Runs on the caller's dispatcher, unlike getCurrentTenant.
     */
    override suspend fun saveTenant(tenant: UserTenant) =
        local.saveTenant(tenant)

    override suspend fun getCurrentTenant() =
        withContext(Dispatchers.IO) {
            local.getCurrentTenant()
        }

    override suspend fun getTenantsByFilter(
        committee: String?,
        state: String?,
        userName: String?
    ) = local.getTenantsByFilter(committee, state, userName)

    override suspend fun clearTenants() =
        local.clearTenants()

    /**
     * Each session emission starts a new fetch, and each mapped result is logged and emitted once.
     */
    override suspend fun getTenantList(): Flow<List<UserTenant>> =
        flow {

            // mapLatest cancels an in-flight fetch when a new session arrives, and a blank
            // identity maps to null, which reaches collectors as an empty list.
            MappedTenantsFlow(
                sessions.mapLatest { user ->
                    if (user.identity.isBlank()) null
                    else remote.fetchAllTenants(user.identity)
                },
                this@TenancyRepositoryImpl
            ).collect { tenants ->
                Timber.tag("TenancyRepo").d("returned ${tenants.size} tenants")
                emit(tenants)
            }

        }.flowOn(Dispatchers.IO)

    /**
     * A token is fetched only when the identity is non-empty and the session's uri equals
     * tenant.tenantUri; otherwise null is emitted. A whitespace identity passes this check. The
     * flowOn on sessions covers only the session reads, so the fetch runs in the collector's
     * context.
     */
    override suspend fun updateTenant(tenant: UserTenant): Flow<String?> {
        return sessions.mapLatest { user ->
            if (user.identity.isNotEmpty() && user.uri == tenant.tenantUri)
                remote.fetchTenantToken(user.identity, tenant.tenantUri, tenant.userId)
            else null
        }
    }

    /**
     * Each type reads only its own filters: COMMITTEE ignores committee and state, ACCOUNT ignores
     * user.
     */
    override suspend fun getTenantNames(
        type: TenantType,
        user: String?,
        committee: String?,
        state: String?
    ) = when (type) {
        TenantType.ACCOUNT -> local.getUserNames(state, committee)
        TenantType.COMMITTEE -> local.getCommitteeNames(user)
        TenantType.STATE -> local.getStateNames(user, committee)
    }

    override suspend fun getAllTenants(): Flow<List<UserTenant>> =
        flow {

            // Read inside the flow, so it runs on IO at collection time, once per collection.
            val tenants = local.getAllTenants()

            // Cached tenants are emitted first; the remote fetch and session tracking run only
            // when the cache is empty.
            if (tenants.isNotEmpty()) return@flow emit(tenants)

            MappedTenantsFlow(
                sessions.mapLatest { user ->
                    if (user.identity.isBlank()) null
                    else remote.fetchAllTenants(user.identity)
                },
                this@TenancyRepositoryImpl
            ).collect { emit(it) }

        }.flowOn(Dispatchers.IO)

    override suspend fun clearCurrentTenant() {
        local.clearCurrentTenant()
    }
}
