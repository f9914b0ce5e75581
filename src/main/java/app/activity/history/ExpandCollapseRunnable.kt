/*
 * Runnable that picks the description's layout from its rendered line count. Long text is capped
 * and ellipsized with "read more" shown, and short text gets the other limit with "read more"
 * hidden. Both limits come as IntRefs and are read at run time.
 */
package app.activity.history

import android.text.TextUtils
import android.view.View
import app.ui.binding.ItemDetailsBinding
import kotlin.jvm.internal.Ref

class ExpandCollapseRunnable(private val timeline: ItemDetailsBinding,
                             private val expectedText: String,
                             private val expandedMaxLines: Ref.IntRef,
                             private val collapsedMaxLines: Ref.IntRef) : Runnable {

    override fun run() {
        // Only adjust the layout while the description still shows the expected text
        if (timeline.historyDescription.text == expectedText) {
            // With an expanded limit of 3, a 5-line text is capped at 3 with an ellipsis and shows
            // "read more". A 2-line text gets the collapsed limit instead.
            if (timeline.historyDescription.lineCount >= expandedMaxLines.element) {
                timeline.historyDescription.maxLines = expandedMaxLines.element
                timeline.historyDescription.ellipsize = TextUtils.TruncateAt.END
                timeline.historyReadMore.visibility = View.VISIBLE
            } else {
                timeline.historyDescription.maxLines = collapsedMaxLines.element
                timeline.historyReadMore.visibility = View.GONE
            }
        }
    }

}
