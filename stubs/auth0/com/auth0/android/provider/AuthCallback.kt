// Stand-in for the Auth0 Android SDK (v1 names); see WebAuthProvider.kt.
package com.auth0.android.provider

import android.app.Dialog
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.result.Credentials

interface AuthCallback {
    fun onFailure(dialog: Dialog) {}
    fun onFailure(exception: AuthenticationException)
    fun onSuccess(credentials: Credentials)
}
