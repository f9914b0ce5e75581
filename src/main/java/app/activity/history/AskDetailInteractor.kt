package app.activity.history

import app.contact.model.Email
import app.contact.model.Phone

/**
 * Receives the user actions raised from the ask detail list rows.
 */
interface AskDetailInteractor {
    fun onRetry()
    fun onAddClicked()
    fun onLogCallClicked()
    fun onPhoneClicked(phone: Phone)
    fun onEmailClicked(email: Email)
}
