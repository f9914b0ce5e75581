/*
 * Callbacks the ask list adapter sends for row and header clicks.
 */
package ask.list

internal interface  AskListListener {
    fun onItemClick(id: Int, initials: String, adapter: Any?)

    fun onSectionHeaderClick()
}
