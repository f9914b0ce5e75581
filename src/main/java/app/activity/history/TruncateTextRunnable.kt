package app.activity.history

import app.ui.binding.ItemDetailsBinding
import kotlin.jvm.internal.Ref

/**
 * Cuts a history entry's description to [expandedMaxLines] lines with "read more" once it is laid
 * out, or lets it run to [collapsedMaxLines] when it is shorter: [ExpandCollapseRunnable].
 */
fun TruncateTextRunnable(timeline: ItemDetailsBinding, text: String, expandedMaxLines: Int, collapsedMaxLines: Int) =
    ExpandCollapseRunnable(timeline, text, Ref.IntRef().apply { element = expandedMaxLines },
        Ref.IntRef().apply { element = collapsedMaxLines })
