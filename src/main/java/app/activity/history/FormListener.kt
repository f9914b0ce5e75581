package app.activity.history

/**
 * Callbacks from the form rows. AskDetailAdapter holds this listener only weakly.
 */
interface FormListener {
fun onCancel()
fun onTypeSelected(position: Int)
fun onEmailChanged(email: String)
fun onPhoneChanged(phone: String, isCell: Boolean)
}
