/*
 * Forwards auth results to the view model: any error is logged, and only a success reloads
 * credentials and records a sign-in event.
 */
package app.viewmodel

import app.auth.AuthListener
import app.model.UiEvent
import timber.log.Timber

class AuthCallback(private val viewModel: AppViewModel) : AuthListener {

    override fun onResult(success: Boolean, e: Exception?) {
        e?.let { Timber.tag("AppVM").e(it) }
        if (success) {
            viewModel.loadCredentials()
            viewModel.trackEvent(UiEvent.SIGNED_IN, null, null)
        }
    }
}
