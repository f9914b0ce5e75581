package app.activity.history

import app.contact.model.ContactActivity
import app.contact.model.ContactHistoryType

/**
 * Notified when a different email or phone type is chosen.
 */
interface ContactTypeListener {
    fun onEmailTypeChanged(data: ContactActivity)
    fun onPhoneTypeChanged(data: ContactHistoryType)
}
