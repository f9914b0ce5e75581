// Stand-in for the Auth0 Android SDK (v1 names); see provider/WebAuthProvider.kt.
package com.auth0.android

open class Auth0Exception(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
