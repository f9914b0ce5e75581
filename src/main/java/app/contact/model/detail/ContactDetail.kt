/*
 * Holds all stored data for one contact in replaceable lists, and offers the phones newest first.
 */
package app.contact.model.detail

import app.contact.model.Address
import app.contact.model.Bio
import app.contact.model.Contact
import app.contact.model.ContactActivity
import app.contact.model.Email
import app.contact.model.Note
import app.contact.model.Phone
import java.util.Comparator

data class ContactDetail(
    var contact: Contact,
    var addresses: List<Address>,
    var phones: List<Phone>,
    var emails: List<Email>,
    var notes: List<Note>,
    var contactActivities: List<ContactActivity>,
    var bio: Bio?
) {
    /**
     * Sorts ascending by dateCreated, then reverses the result. This puts the newest first and
     * null dates last, and equal dates end up in reverse list order.
     */
    val sortedPhones: List<Phone> get() = phones.sortedWith(PhoneComparator()).reversed()

    class PhoneComparator : Comparator<Phone> {
        override fun compare(o1: Phone, o2: Phone): Int {
            return compareValues(o1.dateCreated, o2.dateCreated)
        }
    }
}
