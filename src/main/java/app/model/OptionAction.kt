/*
 * Lists the action kinds an OptionItem carries in its action field.
 */
package app.model

enum class OptionAction {
    SELECT_OPTION,
    ADD_PLEDGE,
    NEEDS_FOLLOWUP
}
