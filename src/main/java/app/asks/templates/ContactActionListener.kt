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
    fun onEmailSelected(email: String, name: String?, type: String?, extra: String?)
    fun onMethodSelected(actionableValue: String, channel: MessageChannel)
    fun onNumberTypeSelected(number: String, label: String?, type: Int)
    fun onValueSelected(value: String)
}
