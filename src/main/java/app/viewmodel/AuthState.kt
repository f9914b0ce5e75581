/*
 * Lists the authentication states the view model reports; only Authenticated carries data, namely
 * the tenant, its token and its configuration.
 */
package app.viewmodel

import app.contact.dto.CalltimeConfigurationDto
import app.contact.model.UserTenant

sealed class AuthState {
    object Idle : AuthState()
    object Empty : AuthState()
    object Pending : AuthState()
    data class Authenticated(val tenant: UserTenant, val token: String, val configuration: CalltimeConfigurationDto) :
        AuthState()

    object SignedOut : AuthState()
    object Failed : AuthState()
}
