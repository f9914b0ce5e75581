/*
 * Joins an ask with its contact detail, pledges and histories, and picks a primary entry of each.
 */
package app.contact.model.detail

import app.contact.model.Ask
import app.contact.model.ContactHistory
import app.contact.model.Phone
import app.contact.model.Pledge

data class DetailedAsk(
    val ask: Ask,
    val contactDetail: ContactDetail,
    val pledges: List<Pledge>,
    val contactHistories: List<ContactHistory>
) {
    /**
     * Returns the preferred phone if there is one, otherwise the newest; null when there are no
     * phones.
     */
    val primaryPhone: Phone? get() = contactDetail.sortedPhones.find { it.isPreferred } ?: contactDetail.sortedPhones.firstOrNull()

    val primaryHistory: ContactHistory? get() {
        // Returns the first unpublished history in list order, else the first published one; null
        // when the list is empty.
        return contactHistories.find { !it.isPublished } ?: contactHistories.firstOrNull { it.isPublished }
    }
    val primaryPledge: Pledge? get() {
        return pledges.find { !it.isPublished } ?: pledges.firstOrNull { it.isPublished }
    }
}
