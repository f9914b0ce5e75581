/*
 * Handles fresh Auth0 credentials: it saves them, exchanges them for access credentials and a user
 * profile, and publishes both. It then rebuilds the tenancy repository and loads the current
 * tenant, or reports Failed when no access credentials come back.
 */
package app.viewmodel

import app.calltime.tenant.data.TenancyLocalData
import app.calltime.tenant.data.TenancyRemoteData
import app.calltime.tenant.data.TenancyRepositoryImpl
import com.auth0.android.result.Credentials
import timber.log.Timber

suspend fun AppViewModel.onAuth0CredentialsUpdated(credentials: Credentials) {
    this.authManager.saveCredentials(credentials)
    val accessCredentials = this.authManager.getVanToken(credentials)
    val profile = this.authManager.getUserProfile(credentials)
    this.userProfile.value = profile
    this.accessCredentials.value = accessCredentials
    // An empty identity is stored when no access credentials came back.
    this.appDataStore.updateIdentity(accessCredentials?.identity ?: "")
    if (accessCredentials != null) {
        try {
            // A failure here is only logged, so getCurrentTenant still runs, with whatever
            // tenancyRepo was set before.
            this.tenancyRepo = TenancyRepositoryImpl(
                TenancyRemoteData(this.createAccessApi(accessCredentials.token)),
                TenancyLocalData(this.database, this.appDataStore)
            )
        } catch (e: Exception) {
            Timber.tag("AppVM").e(e)
        }
        this.getCurrentTenant()
    } else this.updateState(AuthState.Failed)
}
