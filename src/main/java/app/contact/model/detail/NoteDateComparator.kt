package app.contact.model.detail

import app.contact.model.Note
import java.util.Comparator

class NoteDateComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Sorts by pinned flag only, false before true. Ties return 0.
        return compareValues((o1 as Note).isPinned, (o2 as Note).isPinned)
    }
}
