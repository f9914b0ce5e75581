// Stand-in for the Auth0 Android SDK (v1 names), a sign-in service that is not rebuilt here: the
// account the app signs in to. See provider/WebAuthProvider.kt for what the stand-in does.
package com.auth0.android

class Auth0(val clientId: String, val domain: String) {
    var isOIDCConformant = false
}
