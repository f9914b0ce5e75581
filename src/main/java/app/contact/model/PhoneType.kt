/*
 * Kinds of phone number, each with a display label; byLabel finds a constant by its exact,
 * case-sensitive label.
 */
package app.contact.model

@Suppress("MagicNumber")
enum class PhoneType(val label: String) {
    CELL("Cell"),
    FAX("Fax"),
    HOME("Home"),
    MAIN("Main"),
    OTHER("Other"),
    WORK("Work");

    companion object {
        val byLabel: Map<String, PhoneType> = values().associateBy { it.label }
    }
}
