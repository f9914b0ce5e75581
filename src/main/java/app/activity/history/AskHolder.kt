/*
 * Fills an ask-detail row from an AskDetailItem.AskDetails item: the note, a combined type/amount
 * label, and three amount cells, each shown or hidden by the item's configuration, with the last
 * contribution date as a subtitle. Other item kinds, or a binding that is not
 * AskDetailRowsBinding, leave the views untouched.
 */
package app.activity.history

import android.view.View
import app.data.api.CurrencyFormatter
import app.ui.binding.AskDetailRowsBinding
import java.text.DateFormat
import java.text.SimpleDateFormat

class AskHolder(binding: AskDetailRowsBinding) : AskDetailViewHolder(binding) {

    /**
     * Short locale date style, used only for the most recent contribution subtitle.
     */
    val dateFormat: DateFormat = SimpleDateFormat.getDateInstance(DateFormat.SHORT)

    override fun bind(item: AskDetailItem) {
        if (item is AskDetailItem.AskDetails) {
            val ask = item.ask
            val configuration = item.configuration
            (binding as? AskDetailRowsBinding)?.run {
                askNote.text = ask.note
                askNote.visibility = if (ask.note == null) View.GONE else View.VISIBLE

                val amount = ask.amount
                // The amount is added only when the type takes one and it is non-null;
                // contributions show just the compact amount (an empty string if formatting gives
                // null), while other types prefix the type name.
                val type = if (ask.typeHasAmount && amount != null) {
                    if (ask.typeIsContribution) {
                        CurrencyFormatter.formatCompactCurrency(amount) ?: ""
                    } else {
                        "${ask.type} ${CurrencyFormatter.formatCompactCurrency(amount)}"
                    }
                } else {
                    ask.type
                }
                askCombinedTypeAmountValue.text = type

                contributionsTotal.setAmount(formatAmount(ask.cycleTotal))
                leftToGive.setAmount(formatAmount(ask.leftToGive))
                mostRecentContribution.setAmount(formatAmount(ask.lastContributionAmount))
                // The subtitle is cleared here, then set again below from the last contribution
                // date, or left null when there is none.
                mostRecentContribution.setSubtitle(null)

                contributionsTotal.visibility = if (configuration.canViewContributionTotals) View.VISIBLE else View.GONE
                leftToGive.visibility = if (configuration.canViewLeftToGive()) View.VISIBLE else View.GONE
                mostRecentContribution.visibility = if (configuration.canViewMostRecentContribution()) View.VISIBLE else View.GONE

                val date = ask.lastContributionDate
                if (date == null) {
                    mostRecentContribution.setSubtitle(null)
                } else {
                    mostRecentContribution.setSubtitle(dateFormat.format(date))
                }
            }
        }
    }

    /**
     * Passes the nullable amount straight to CurrencyFormatter.formatCompactCurrency and returns
     * its result.
     */
    fun formatAmount(amount: Double?): String? {
        return CurrencyFormatter.formatCompactCurrency(amount)
    }
}
