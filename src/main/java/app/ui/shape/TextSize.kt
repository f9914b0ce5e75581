/*
 * Text sizes keyed by integer code; byCode returns null for unknown codes.
 */
package app.ui.shape

enum class TextSize(val code: Int) {
    XS(0),
    SM(1),
    MD(2),
    LG(3);

    companion object {
        val byCode = values().associateBy { it.code }
    }
}
