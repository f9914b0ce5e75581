/*
 * Cell-line likelihood statuses, looked up by their numeric code through byCode.
 */
package app.contact.model

enum class CellStatus(val code: Int) { VERIFIED_CELL(1), LIKELY_CELL(2), LIKELY_NOT_CELL(3), NOT_CELL(4);

    companion object {
        val byCode = values().associateBy { it.code }
    }
}
