package app.viewmodel

suspend fun AppViewModel.onUserUnauthorized() {
    //End session
    this.clearTenancy()
    // Unlike userSignedOut, this keeps the access credentials, the Auth0 credentials and the
    // tenant data.
    this.appDataStore.updateIdentity("")
    this.updateState(AuthState.SignedOut)
}
