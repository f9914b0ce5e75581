/*
 * Renders a PledgeItem as a summary card: the title combines the pledge type with the compact
 * amount, and the subtitle shows the commitment level label.
 */
package app.calllog.ui

import androidx.viewbinding.ViewBinding
import app.data.api.CurrencyFormatter
import app.model.ListItem
import app.ui.binding.CardTextBinding
import com.zalralor.calltime.R

class PledgeSummaryViewHolder(binding: ViewBinding) : BindingViewHolder(binding) {

    override fun bind(item: ListItem, listener: CallLogListener) {
        if (item is ListItem.PledgeItem) {
            // Only editable pledges open the pledge flow on tap; clearing the listener stops a
            // recycled card from keeping an earlier item's handler.
            if (item.canEdit) {
                binding.root.setOnClickListener(PledgeClickListener(listener))

            } else {
                binding.root.setOnClickListener(null)
            }
            (binding as? CardTextBinding)?.apply {
                with(subtitle.context) {
                    val levelString = getString(item.commitmentLevel.labelRes)
                    subtitle.text = getString(R.string.commitment_level_format, levelString)

                    // The amount is compacted by CurrencyFormatter before it is placed into the
                    // summary format string.
                    val formattedAmount = CurrencyFormatter.formatCompactCurrency(item.amount)
                    val pledgeType = getString(item.pledgeType.stringResId)
                    title.text = getString(R.string.pledge_amount_summary, pledgeType, formattedAmount)
                }
            }
        }
    }
}
