// Stand-in for the Auth0 Android SDK (v1 names); see provider/WebAuthProvider.kt.
package com.auth0.android.callback

import com.auth0.android.Auth0Exception

interface BaseCallback<T, U : Auth0Exception> {
    fun onSuccess(payload: T)
    fun onFailure(error: U)
}
