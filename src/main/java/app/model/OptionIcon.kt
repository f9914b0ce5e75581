/*
 * Lists the icon kinds an OptionItem carries in its icon field.
 */
package app.model

enum class OptionIcon {
    CIRCLE_CHECK,
    SQUARE_CHECK,
    ADD
}
