/*
 * Binds a section header's title and, for collapsible headers, a chevron glyph that points right
 * when collapsed and down when expanded.
 */
package ask.list

import android.view.View
import app.ui.binding.ListSectionHeaderBinding
import com.zalralor.calltime.R

internal class SectionHeaderViewHolder(private val viewBinding: ListSectionHeaderBinding) :
    BaseAskViewHolder(viewBinding.root) {

    override fun bindSectionHeader(item: ListItem.SectionHeader) {
        viewBinding.sectionTitle.setText(item.titleRes)

        val indicator = viewBinding.indicator

        indicator.visibility = if (item.collapsible) View.VISIBLE else View.GONE
        indicator.setText(
            if (item.isCollapsed)
                R.string.fa_chevron_right_solid
            else
                R.string.fa_chevron_down_solid)

        // Non-collapsible headers are made unclickable, unfocusable and disabled, matching the
        // null click listener the adapter gives them.
        itemView.isClickable = item.collapsible
        itemView.isFocusable = item.collapsible
        itemView.isEnabled = item.collapsible
    }
}
