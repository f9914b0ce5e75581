// Stand-in for the Auth0 Android SDK (v1 names); see provider/WebAuthProvider.kt. It keeps the
// credentials as JSON in SharedPreferences (the real one encrypts them with AndroidKeyStore), asks
// for the device lock first when required, and renews expired credentials with the refresh token.
package com.auth0.android.authentication.storage

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.BaseCallback
import com.auth0.android.result.Credentials
import com.google.gson.Gson

class SecureCredentialsManager(
    context: Context,
    private val apiClient: AuthenticationAPIClient,
    private val storage: SharedPreferencesStorage
) {
    private val keyguard = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    private var activity: Activity? = null
    private var requestCode = 0
    private var lockIntent: Intent? = null
    private var pending: BaseCallback<in Credentials, CredentialsManagerException>? = null

    /** Returns whether the device lock will be asked for before the credentials are read. */
    fun requireAuthentication(activity: Activity, requestCode: Int, title: String?, description: String?): Boolean {
        lockIntent = keyguard.createConfirmDeviceCredentialIntent(title, description)
        if (!keyguard.isDeviceSecure || lockIntent == null) return false
        this.activity = activity
        this.requestCode = requestCode
        return true
    }

    fun saveCredentials(credentials: Credentials) = storage.store(KEY, Gson().toJson(credentials))

    fun clearCredentials() = storage.store(KEY, null)

    fun hasValidCredentials(minTtl: Long = 0): Boolean {
        val credentials = stored() ?: return false
        return credentials.refreshToken != null || !credentials.expiresWithin(minTtl)
    }

    fun getCredentials(callback: BaseCallback<in Credentials, CredentialsManagerException>) {
        if (!hasValidCredentials()) {
            callback.onFailure(CredentialsManagerException("No Credentials were previously set."))
        } else if (activity != null) {
            pending = callback
            activity!!.startActivityForResult(lockIntent, requestCode)
        } else {
            continueGetCredentials(callback)
        }
    }

    /** Finishes a read that waited for the device lock; true when the result was for it. */
    fun checkAuthenticationResult(requestCode: Int, resultCode: Int): Boolean {
        val callback = pending
        if (requestCode != this.requestCode || callback == null) return false
        pending = null
        if (resultCode == Activity.RESULT_OK) continueGetCredentials(callback)
        else callback.onFailure(CredentialsManagerException("The user didn't pass the authentication challenge."))
        return true
    }

    private fun continueGetCredentials(callback: BaseCallback<in Credentials, CredentialsManagerException>) {
        val credentials = stored()!!
        if (!credentials.expiresWithin(0)) return callback.onSuccess(credentials)
        apiClient.renewAuth(credentials.refreshToken!!).start(object : BaseCallback<Credentials, AuthenticationException> {
            override fun onSuccess(payload: Credentials) {
                // The renewal carries no refresh token, so the stored one is kept with the new tokens.
                val renewed = Credentials(payload.idToken, payload.accessToken, payload.type,
                    payload.refreshToken ?: credentials.refreshToken, payload.expiresAt, payload.scope)
                saveCredentials(renewed)
                callback.onSuccess(renewed)
            }

            override fun onFailure(error: AuthenticationException) =
                callback.onFailure(CredentialsManagerException("An error occurred while trying to use the Refresh Token to renew the Credentials.", error))
        })
    }

    private fun stored() = storage.retrieveString(KEY)?.let { Gson().fromJson(it, Credentials::class.java) }

    private companion object {
        const val KEY = "com.auth0.credentials"
    }
}
