// Stand-in for the Auth0 Android SDK (v1 names). The sign-in service (Auth0, its universal login
// page in a browser and AndroidKeyStore) cannot be had here, so this plain stand-in keeps the
// public members the app calls: login signs in the user that the data file names (its "signIn"
// identity, the same user the stand-in API server knows) without a browser, and issues unsigned
// JWTs carrying the claims the app reads; logout just reports success.
package com.auth0.android.provider

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.auth0.android.Auth0
import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.AuthenticationException

object WebAuthProvider {
    @JvmStatic
    fun login(account: Auth0) = Builder(account)

    @JvmStatic
    fun logout(account: Auth0) = LogoutBuilder()

    class Builder internal constructor(private val account: Auth0) {
        private var scope = "openid"
        private var audience: String? = null

        fun withScheme(scheme: String) = this
        fun withScope(scope: String) = apply { this.scope = scope }
        fun withAudience(audience: String) = apply { this.audience = audience }

        fun start(activity: Activity, callback: AuthCallback) {
            Handler(Looper.getMainLooper()).post {
                val identity = StandInTokens.signInIdentity()
                if (identity == null) {
                    callback.onFailure(AuthenticationException("access_denied", "The data file names no user to sign in."))
                } else {
                    callback.onSuccess(StandInTokens.issue(identity, scope, audience ?: "https://${account.domain}/userinfo"))
                }
            }
        }
    }

    class LogoutBuilder internal constructor() {
        fun withScheme(scheme: String) = this

        fun start(activity: Activity, callback: VoidCallback) {
            Handler(Looper.getMainLooper()).post { callback.onSuccess(null) }
        }
    }
}
