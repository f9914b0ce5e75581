/*
 * Fills the empty-list view from an EmptyList item, always hiding the call-to-action and showing
 * the graphic and body only when the item supplies them.
 */
package ask.list

import android.view.View
import app.ui.binding.EmptyViewBinding

internal class EmptyViewHolder(private val viewBinding: EmptyViewBinding) : BaseAskViewHolder(viewBinding.root) {

    override fun bindEmptyItem(item: ListItem.EmptyList) {
        val msg = viewBinding.emptyCallToAction
        msg.visibility = View.GONE

        val graphic = viewBinding.graphic
        graphic.visibility = if (item.graphicDrawable != null) View.VISIBLE else View.GONE
        if (item.graphicDrawable != null)
            graphic.setImageResource(item.graphicDrawable)

        // When a query is set, the title resource is used as a format string with the query as its
        // argument.
        if (item.query != null) {
            val context = viewBinding.root.context
            viewBinding.title.text = context.getString(item.titleRes, item.query)
        } else {
            viewBinding.title.setText(item.titleRes)
        }

        val subtitle = viewBinding.body
        item.bodyRes?.let(subtitle::setText)
        subtitle.visibility = if (item.bodyRes == null) View.GONE else View.VISIBLE
    }
}
