// Stand-in for the Auth0 Android SDK (v1 names); see provider/WebAuthProvider.kt.
package com.auth0.android.authentication.storage

import android.content.Context

class SharedPreferencesStorage(context: Context) {
    private val preferences = context.getSharedPreferences("com.auth0.authentication.storage", Context.MODE_PRIVATE)

    /**
     * Only strings are stored here, while the SDK's storage also stores Long, Integer and Boolean
     * values.
     */
    fun store(name: String, value: String?) = preferences.edit().apply {
        if (value == null) remove(name) else putString(name, value)
    }.apply()

    fun retrieveString(name: String): String? = preferences.getString(name, null)
}
