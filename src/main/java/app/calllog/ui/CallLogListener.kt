/*
 * Callbacks raised by call log rows for add, pledge, note, option taps and amount edits.
 */
package app.calllog.ui

import app.model.PledgeFormSection

interface CallLogListener {
    fun onAddClicked()
    fun onPledgeClicked()
    fun onNoteClicked()
    fun onOptionSelected(id: String, section: PledgeFormSection)
    fun onOptionCleared(section: PledgeFormSection)
    fun onAmountChanged(amount: Double?)
}
