/*
 * Pairs an ask with its contact and that contact's addresses.
 */
package app.contact.model.detail

import app.contact.model.Ask

data class AskAndContact(
    @JvmField
    val ask: Ask,
    val contactWithAddress: ContactWithAddresses
)
