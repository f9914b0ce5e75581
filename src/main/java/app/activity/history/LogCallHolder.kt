/*
 * Renders the call-result card for an AskDetailItem.CallResult: the log-call button, the history
 * note, an outcome icon, and either a placeholder or the result line plus pledge details. A row is
 * a placeholder when it has no pledge and no history carrying a result code or note. The log-call
 * button shows in that case or when there are unsubmitted changes. Other item kinds, or a binding
 * that is not CardContentBinding, change nothing.
 */
package app.activity.history

import android.view.View
import app.ui.binding.CardContentBinding
import com.zalralor.calltime.R
import app.data.api.CurrencyFormatter

class LogCallHolder(binding: CardContentBinding) : AskDetailViewHolder(binding) {

    override fun bind(item: AskDetailItem) {
        if (item is AskDetailItem.CallResult) {
            val callResult = item
            (binding as? CardContentBinding)?.run {
                val result = callResult.result
                val history = callResult.history
                // History counts only when it carries a result code or a note, so an empty history
                // record is treated the same as no history.
                val hasHistory = history != null && (history.resultCodeId != null || history.resultNote != null)
                val placeholder = callResult.pledge == null && !hasHistory
                // The button and its divider share this flag, so they always appear and hide
                // together.
                val showLogCall = callResult.hasUnsubmittedChanges || placeholder

                btnLogCall.visibility = if (showLogCall) View.VISIBLE else View.GONE
                logCallDivider.visibility = if (showLogCall) View.VISIBLE else View.GONE

                val note = callResult.history?.resultNote
                if (note == null) {
                    noteText.visibility = View.GONE
                } else {
                    noteText.visibility = View.VISIBLE
                    noteText.text = note
                }

                val outcomeGroupName = callResult.result?.resultOutcomeGroupName
                // A null group gets the "none" icon, and any group name other than the two matched
                // strings hides the icon entirely.
                val icon = when (outcomeGroupName) {
                    null -> R.drawable.ic_status_none
                    "Connected" -> R.drawable.ic_status_connected
                    "Not Connected" -> R.drawable.ic_status_not_connected
                    else -> null
                }
                if (icon == null) {
                    callResultContent.logCallIcon.visibility = View.GONE
                } else {
                    callResultContent.logCallIcon.visibility = View.VISIBLE
                    callResultContent.logCallIcon.setImageResource(icon)
                }

                val resultContent = callResultContent
                // In the placeholder state the result line and pledge info are both hidden, and
                // the pledge branch below is skipped.
                if (placeholder) {
                    resultContent.logCallPlaceholder.visibility = View.VISIBLE
                    resultContent.logCallResult.visibility = View.GONE
                    resultContent.pledgeInfo.visibility = View.GONE
                } else {
                    if (result == null) {
                        resultContent.logCallPlaceholder.visibility = View.GONE
                        resultContent.logCallResult.visibility = View.GONE
                    } else {
                        // INVISIBLE rather than GONE keeps the placeholder's space in the layout
                        // while the result text is shown.
                        resultContent.logCallPlaceholder.visibility = View.INVISIBLE
                        resultContent.logCallResult.visibility = View.VISIBLE
                        resultContent.logCallResult.text = resultContent.logCallResult.context.getString(
                            R.string.result_detail_formatted,
                            result.resultOutcomeGroupName,
                            result.name,
                        )
                    }

                    val pledge = callResult.pledge
                    // Pledge details appear only for a pledge whose isValid() is true; the text
                    // combines the type name, the compact amount and the commitment level's
                    // display string.
                    if (pledge == null || !pledge.isValid()) {
                        resultContent.pledgeInfo.visibility = View.GONE
                    } else {
                        resultContent.pledgeInfo.visibility = View.VISIBLE
                        val pledgeTypeName = pledge.pledgeTypeName
                        val amount = CurrencyFormatter.formatCompactCurrency(pledge.amount)
                        val commitmentLevel = pledge.commitmentLevel
                        val commitmentName = resultContent.pledgeDetails.context.getString(commitmentLevel.displayRes)
                        val detail = resultContent.pledgeDetails.context.getString(
                            R.string.pledge_detail_formatted,
                            pledgeTypeName,
                            amount,
                            commitmentName
                        )
                        resultContent.pledgeDetails.text = detail
                    }
                }

            }
        }

    }
}
