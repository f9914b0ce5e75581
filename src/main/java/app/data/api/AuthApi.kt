/*
 * Declares the Retrofit call that requests a calltime bearer token and parses the reply as a
 * TenancyClaim.
 */
package app.data.api

import app.contact.dto.TenancyClaim
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root; a null tenantUri or
     * userId is left out of the query.
     */
    @POST("/auth0AccessService/api/v1/bearerTokens/callTime")
    suspend fun requestBearerToken(
        @Query("ActionIdIdentity") actionId: String,
        @Query("tenanturi") tenantUri: String?,
        @Query("userId") userId: Int?,
    ): TenancyClaim
}
