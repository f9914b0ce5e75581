/*
 * Shows a section title row that cannot be focused, clicked or enabled.
 */
package app.calllog.ui

import android.view.View
import androidx.viewbinding.ViewBinding
import app.model.ListItem
import app.ui.binding.SectionHeaderBinding

class SectionHeaderViewHolder(binding: ViewBinding) : BindingViewHolder(binding) {

    /**
     * Set up once at creation; the cast throws for any other binding type.
     */
    init {
        (binding as SectionHeaderBinding).apply {
            collapsibleIndicator.visibility = View.GONE
            root.isFocusable = false
            root.isClickable = false
            root.isEnabled = false
        }
    }

    override fun bind(item: ListItem, listener: CallLogListener) {
        // Only section title items set the text; any other item leaves the previous title in
        // place.
        if (item is ListItem.SectionTitleItem) {
            (binding as? SectionHeaderBinding)?.sectionTitle?.setText(item.titleRes)
        }
    }
}
