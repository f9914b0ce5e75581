package app.calllog.ui

import app.contact.model.ContactHistory
import app.contact.model.Pledge

/**
 * Asked to open the call log, and receives the committed pledge with its contact history.
 */
interface CallEventListener {

    fun onLogCall()

    fun onCommitPledge(callHistory: ContactHistory?, pledge: Pledge?, editPledge: Boolean)
}
