/*
 * Option sheet entries are either an action with an optional title resource or literal title and
 * the contact method it triggers, or NoAction.
 */
package app.asks.templates

sealed class SheetAction {
    data class Action(val titleRes: Int? = null, val title: String = "", val action: ContactMethod): SheetAction()
    object NoAction: SheetAction()
}
