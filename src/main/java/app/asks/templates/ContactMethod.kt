package app.asks.templates

enum class ContactMethod(val value: Int) {
    EMAIL(1),
    CALL(2),
    SMS(3),
    CLIPBOARD(4);

    companion object {
        /**
         * Lookup by value; an unknown value gives null.
         */
        val BY_VALUE = ContactMethod.values().associateBy { it.value }

        /** [BY_VALUE], as the option picker reads it. */
        val byValue get() = BY_VALUE
    }
}
