/*
 * Orders notes by isPinned alone, unpinned before pinned; dates are not compared.
 */
package app.contact.model.detail

import app.contact.model.Note
import java.util.Comparator

class NoteDateComparator : Comparator<Note> {
    override fun compare(o1: Note, o2: Note): Int {
        return compareValues(o1.isPinned, o2.isPinned)
    }
}
