package app.contact.model.detail

import app.contact.model.Note
import java.util.Comparator

class FallbackNoteComparator<T>(val delegate: Comparator<T>) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val delegated = delegate.compare(o1, o2)
        // Ties on the delegate fall back to creation date, with null dates first.
        return if (delegated == 0)
            compareValues((o1 as Note).createdDate, (o2 as Note).createdDate)
        else
            delegated
    }
}
