/*
 * Ends the session fully: it clears both credential sets, the tenancy and the stored tenant data,
 * then reports SignedOut.
 */
package app.viewmodel

suspend fun AppViewModel.userSignedOut() {
    //End session
    this.accessCredentials.value = null
    this.credentials.value = null
    this.clearTenancy()
    this.deleteTenantData()
    this.updateState(AuthState.SignedOut)
}
