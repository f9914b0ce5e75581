/*
 * Orders emails by ascending creation date through compareValues.
 */
package app.contact.model.detail

import app.contact.model.Email
import java.util.Comparator

class EmailDateComparator : Comparator<Email> {
    override fun compare(o1: Email, o2: Email): Int {
        // Null dates sort first.
        return compareValues(o1.dateCreated, o2.dateCreated)
    }
}
