// Stand-in for the Auth0 Android SDK (v1 names); see provider/WebAuthProvider.kt.
package com.auth0.android.authentication

import com.auth0.android.Auth0Exception

class AuthenticationException(val code: String, val description: String) : Auth0Exception("$code: $description")
