package app.viewmodel

import app.auth.AuthListener
import app.model.UiEvent
import w.a.a

class AuthCallback(private val viewModel: AppViewModel) : AuthListener {

    override fun onResult(success: Boolean, e: Exception?) {
        e?.let { a.a("AppVM").b(it) }
        // A failed result is only logged; no credentials load and no event is tracked.
        if (success) {
            viewModel.loadCredentials()
            viewModel.trackEvent(UiEvent.SIGNED_IN, null, null)
        }
    }
}
