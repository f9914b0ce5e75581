package app.contact.model.detail

import app.contact.model.Email
import java.util.Comparator

class EmailDateComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Throws ClassCastException for other types. Null dates sort first.
        return compareValues((o1 as Email).dateCreated, (o2 as Email).dateCreated)
    }
}
