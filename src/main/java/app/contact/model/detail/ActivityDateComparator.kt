/*
 * Orders contact activities by ascending date; compareValues handles the null dates.
 */
package app.contact.model.detail

import app.contact.model.ContactActivity
import java.util.Comparator

class ActivityDateComparator : Comparator<ContactActivity> {
    override fun compare(o1: ContactActivity, o2: ContactActivity): Int {
        // Null dates sort first.
        return compareValues(o1.date, o2.date)
    }
}
