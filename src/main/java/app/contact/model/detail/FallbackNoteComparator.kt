/*
 * Wraps another note comparator and breaks its ties by ascending createdDate. For example, two
 * pinned notes are ordered by date, with null dates first.
 */
package app.contact.model.detail

import app.contact.model.Note
import java.util.Comparator

class FallbackNoteComparator(val delegate: Comparator<Note>) : Comparator<Note> {
    override fun compare(o1: Note, o2: Note): Int {
        val delegated = delegate.compare(o1, o2)
        return if (delegated == 0)
            compareValues(o1.createdDate, o2.createdDate)
        else
            delegated
    }
}
