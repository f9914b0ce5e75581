// Stand-in for the Auth0 Android SDK (v1 names); see provider/WebAuthProvider.kt.
package com.auth0.android.result

import java.util.Date

class Credentials(
    val idToken: String?,
    val accessToken: String?,
    val type: String?,
    val refreshToken: String?,
    val expiresAt: Date?,
    val scope: String?
) {
    internal fun expiresWithin(seconds: Long) =
        expiresAt == null || expiresAt.time <= System.currentTimeMillis() + seconds * 1000
}
