package app.calllog.ui

import app.model.PledgeFormSection

/**
 * Receives click and edit events from the call log list rows.
 */
interface CallLogListener {
    fun onAddClicked()
    fun onPledgeClicked()
    fun onNoteClicked()
    fun onNoteEdited(noteText: String, optionSection: PledgeFormSection)
    fun onOptionSelected(optionSection: PledgeFormSection)
    fun onAmountChanged(amount: Double?)
}
