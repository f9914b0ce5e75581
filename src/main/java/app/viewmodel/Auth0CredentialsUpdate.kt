package app.viewmodel

import app.calltime.tenant.data.TenancyLocalData
import app.calltime.tenant.data.TenancyRemoteData
import app.calltime.tenant.data.TenancyRepositoryImpl
import com.auth0.android.result.Credentials
import timber.log.Timber

suspend fun AppViewModel.onAuth0CredentialsUpdated(credentials: Credentials) {
    this.authManager.saveCredentials(credentials)
    val accountState = this.authManager.getVanToken(credentials)
    val signedIn = this.authManager.getUserProfile(credentials)
    this.signedOut.value = signedIn
    this.accountState.value = accountState
    // An empty identity is stored when no account state came back.
    this.appDataStore.updateIdentity(accountState?.identity ?: "")
    if (accountState != null) {
        // If this throws, the error is only logged and refreshCurrentTenant still runs with the
        // previous tenancyRepo.
        try {
            this.tenancyRepo = TenancyRepositoryImpl(
                TenancyRemoteData(this.createAccessApi(accountState.token)),
                TenancyLocalData(this.database, this.appDataStore)
            )
        } catch (e: Exception) {
            Timber.tag("AppVM").e(e)
        }
        this.getCurrentTenant()
    } else this.updateState(AuthState.Failed)
}
