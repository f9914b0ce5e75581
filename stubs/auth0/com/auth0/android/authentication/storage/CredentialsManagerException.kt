// Stand-in for the Auth0 Android SDK (v1 names); see provider/WebAuthProvider.kt.
package com.auth0.android.authentication.storage

import com.auth0.android.Auth0Exception

class CredentialsManagerException(message: String, cause: Throwable? = null) : Auth0Exception(message, cause)
