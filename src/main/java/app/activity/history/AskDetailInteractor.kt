/*
 * Declares the actions the detail list forwards: phone and email taps, view-all requests and
 * logging a call.
 */
package app.activity.history

import app.contact.model.Email
import app.contact.model.Phone

interface AskDetailInteractor {
    fun onViewAllPhones()
    fun onLogCallClicked()
    fun onViewAllEmails()
    fun onPhoneClicked(phone: Phone)
    fun onEmailClicked(email: Email)
}
