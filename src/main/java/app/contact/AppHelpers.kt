package app.contact

object AppHelpers {
    /**
     * The first character of a name, or '-' when the name is empty.
     */
    fun firstChar(name: String): Char = name.firstOrNull() ?: '-'
}
