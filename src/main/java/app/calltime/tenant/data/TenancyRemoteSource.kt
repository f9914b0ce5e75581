/*
 * Declares the two network calls for tenants: the tenant list for a user, and a token for one
 * tenant.
 */
package app.calltime.tenant.data

import app.contact.model.UserTenant

interface TenancyRemoteSource {
    suspend fun fetchAllTenants(user: String): List<UserTenant>
    suspend fun fetchTenantToken(userName: String, password: String, id: Int): String?
}
