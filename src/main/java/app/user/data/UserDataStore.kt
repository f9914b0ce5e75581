package app.user.data

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.preferencesKey
import androidx.datastore.preferences.createDataStore
import kotlinx.coroutines.flow.map

class UserDataStore(context: Context) {
    private val store = context.createDataStore(name = "calltime_user_store")

    suspend fun updateIdentity(identity: String) {
        store.edit { it[identityKey] = identity }
    }

    /**
     * Writes the same defaults tenancy reports for missing keys.
     */
    suspend fun clearTenancy() {
        store.edit {
            it[tenantUriKey] = ""
            it[userIdKey] = -1
            it[identityKey] = ""
        }
    }

    /**
     * Identity is left untouched; updateIdentity sets it.
     */
    suspend fun saveTenancy(uri: String, userId: Int) {
        store.edit {
            it[tenantUriKey] = uri
            it[userIdKey] = userId
        }
    }

    /**
     * Re-emits on every store change; absent keys read as empty or -1.
     */
    val tenancy = store.data.map {
        UserSession(
            identity = it[identityKey] ?: "",
            id = it[userIdKey] ?: -1,
            uri = it[tenantUriKey] ?: "",
        )
    }

    companion object {
        val tenantUriKey = preferencesKey<String>("user_tenant_uri")
        val userIdKey = preferencesKey<Int>("user_id")
        val identityKey = preferencesKey<String>("user_identity")
    }
}
