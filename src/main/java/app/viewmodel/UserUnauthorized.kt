package app.viewmodel

suspend fun AppViewModel.onUserUnauthorized() {
    //End session
    this.clearTenancy()
    // Unlike userSignedOut, this keeps access credentials, credentials and tenant data.
    this.appDataStore.updateIdentity("")
    this.updateState(AuthState.SignedOut)
}
