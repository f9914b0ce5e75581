package app.calllog.ui

import app.contact.dto.ResultCodeDto

/**
 * Orders result codes by name with String.compareTo, which is case-sensitive. Any other element
 * type throws ClassCastException.
 */
class ResultCodeComparator<T>() : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        return (p0 as ResultCodeDto).name.compareTo((p1 as ResultCodeDto).name) }
}
