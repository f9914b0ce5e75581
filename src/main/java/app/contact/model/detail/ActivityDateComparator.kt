package app.contact.model.detail

import app.contact.model.ContactActivity
import java.util.Comparator

class ActivityDateComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Throws ClassCastException for other types. Null dates sort first.
        return compareValues((o1 as ContactActivity).date, (o2 as ContactActivity).date)
    }
}
