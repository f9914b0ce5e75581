package app.activity.history

import app.contact.model.ContactActivity
import app.contact.model.ContactHistoryType

/**
 * Notified when a history entry's read more is tapped, or another activity type is chosen.
 */
interface HistoryTabListener {
    fun onReadMore(contactActivity: ContactActivity)
    fun onActivityTypeSelected(selectedActivityType: ContactHistoryType)
}
