/*
 * Models picker rows as either a checkable option with a title and subtitle or a single text-only
 * none entry.
 */
package app.model

sealed class PickerChoice {
    data class PickerOption(val id: String, val title: String, val subtitle: String, val isChecked: Boolean, val plainType: Boolean) : PickerChoice()
    data class NoneChoice(val text: String): PickerChoice()
}
