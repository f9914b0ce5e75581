/*
 * Receives add, type, country-code and value events from the email and phone form rows.
 */
package app.activity.history

interface FormListener {
fun onAddClicked()
fun onTypeSelected(position: Int)
fun onCountryCodeChanged(prefix: String)
fun onValueChanged(value: String, isValid: Boolean)
}
