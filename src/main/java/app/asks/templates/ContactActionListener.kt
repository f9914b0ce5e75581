package app.asks.templates

import app.contact.model.MessageChannel

/**
 * Interface for listener for user interactions with the Contact View
 */
interface ContactActionListener {
    /**
     * Implementations may leave callbacks they do not need empty.
     */
    fun onPhoneSelected(number: String)
    fun onEmailSelected(emailAddress: String, subject: String?, content: String?, bcc: String?)
    fun onMethodSelected(actionableValue: String, channel: MessageChannel)
    fun onSmsSelected(number: String, body: String?, askId: Int)
    fun onValueSelected(value: String)
}
