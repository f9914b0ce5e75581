package app.calllog.ui

import app.contact.model.ContactHistory
import app.contact.model.Pledge

/**
 * Receives either a cancellation or a committed pledge with its contact history.
 */
interface CallEventListener {

    fun onCancel()

    fun onCommitPledge(callHistory: ContactHistory?, pledge: Pledge?, editPledge: Boolean)
}
