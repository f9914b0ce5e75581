// Stand-in for the Auth0 Android SDK (v1 names); see provider/WebAuthProvider.kt. Renewing takes a
// refresh token that the stand-in issued and signs its user in again.
package com.auth0.android.authentication

import com.auth0.android.Auth0
import com.auth0.android.callback.BaseCallback
import com.auth0.android.provider.StandInTokens
import com.auth0.android.result.Credentials

class AuthenticationAPIClient(val auth0: Auth0) {
    fun renewAuth(refreshToken: String) = Request {
        val identity = StandInTokens.subject(refreshToken)
            ?: throw AuthenticationException("invalid_grant", "Unknown or invalid refresh token.")
        // As with Auth0 without refresh token rotation, the renewed credentials carry no refresh
        // token: the one they were renewed with stays in use.
        StandInTokens.issue(identity, StandInTokens.scope(refreshToken), null)
            .let { Credentials(it.idToken, it.accessToken, it.type, null, it.expiresAt, it.scope) }
    }

    class Request(private val call: () -> Credentials) {
        fun start(callback: BaseCallback<in Credentials, AuthenticationException>) {
            try {
                callback.onSuccess(call())
            } catch (e: AuthenticationException) {
                callback.onFailure(e)
            }
        }
    }
}
