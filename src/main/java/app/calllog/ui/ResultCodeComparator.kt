package app.calllog.ui

import app.contact.dto.ResultCodeDto

/**
 * Orders result codes by name with String.compareTo, which is case-sensitive.
 */
class ResultCodeComparator : Comparator<ResultCodeDto> {
    override fun compare(first: ResultCodeDto, second: ResultCodeDto): Int {
        return first.name.compareTo(second.name) }
}
