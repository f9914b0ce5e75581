/*
 * Fetches tenants from the auth API, and both calls use the same bearer-token request.
 * fetchAllTenants sends only the user name and flattens the tenants of every returned user into
 * one list, tagging each tenant with that user's id and name. fetchTenantToken also sends a
 * password and id and returns only the token, which may be null.
 */
package app.calltime.tenant.data

import app.contact.model.UserTenant
import app.data.api.AuthApi

class TenancyRemoteData(
    private val tenantApi: AuthApi
): TenancyRemoteSource {
    override suspend fun fetchAllTenants(user: String): List<UserTenant> {
        val response = tenantApi.requestBearerToken(user, null, null)
        val tenants = mutableListOf<UserTenant>()
        // A missing user list or tenant list adds nothing. Two users with two and three tenants
        // give five entries, in that order.
        response.users.orEmpty().map {
                user -> tenants.also {
            user.tenants.orEmpty().forEach {
                // A tenant with no state name uses its state id as its state name.
                tenant ->
                tenants.add(
                    UserTenant(
                        committeeId = tenant.committeeId,
                        committeeName = tenant.committeeName ?: "",
                        stateId = tenant.stateId ?: "",
                        stateName = tenant.stateName ?: tenant.stateId ?: "",
                        tenantUri = tenant.tenantUri ?: "",
                        userId = user.userId,
                        userName = user.userName ?: ""
                    )
                )
            }
        }
        }
        return tenants
    }

    override suspend fun fetchTenantToken(
        userName: String,
        password: String,
        id: Int
    ): String? {
        val response = tenantApi.requestBearerToken(userName, password, id)
        return response.bearerToken
    }
}
