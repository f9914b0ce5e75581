/*
 * Stores the user's identity, tenant URI and user id in a Preferences DataStore and exposes them
 * as a Flow of UserSession. Each write is a suspend edit that commits atomically. clearTenancy
 * writes the same empty-string and -1 defaults that the flow substitutes for absent keys, so a
 * cleared store and a fresh one read the same.
 */
package app.user.data

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.map

// One store per process for the file, however many UserDataStore objects read it.
private val Context.userStore by preferencesDataStore(name = "calltime_user_store")

class UserDataStore(context: Context) {
    private val store = context.userStore

    suspend fun updateIdentity(identity: String) {
        store.edit { it[identityKey] = identity }
    }

    suspend fun clearTenancy() {
        store.edit {
            it[tenantUriKey] = ""
            it[userIdKey] = -1
            it[identityKey] = ""
        }
    }

    // Leaves the identity untouched, since updateIdentity sets it separately.
    suspend fun saveTenancy(uri: String, userId: Int) {
        store.edit {
            it[tenantUriKey] = uri
            it[userIdKey] = userId
        }
    }

    val tenancy = store.data.map {
        UserSession(
            identity = it[identityKey] ?: "",
            id = it[userIdKey] ?: -1,
            uri = it[tenantUriKey] ?: "",
        )
    }

    companion object {
        val tenantUriKey = stringPreferencesKey("user_tenant_uri")
        val userIdKey = intPreferencesKey("user_id")
        val identityKey = stringPreferencesKey("user_identity")
    }
}
