/*
 * Corner styles keyed by integer code; byValue returns null for unknown codes.
 */
package app.ui.shape

enum class CornerStyle(val code: Int) {
    CIRCLE(0), ROUNDED_RECT(1);

    companion object {
        val byValue = values().associateBy { it.code }
    }
}
