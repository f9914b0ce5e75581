/*
 * Turns asks into the rows of either the scheduled list or the completed list and emits them once
 * to the collector. Scheduled asks keep their order: the first is featured under the upcoming
 * header and the rest follow under the other header. Completed asks are reversed and shown with
 * details under a collapsible section header.
 */
package app.asks.ui

import ask.list.ItemType
import ask.list.ListItem
import app.contact.model.detail.AskAndContact
import com.zalralor.calltime.R
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<ListItem>>.mapAsks(
    asksViewModel: AsksViewModel,
    isScheduled: Boolean,
    asks: List<AskAndContact>,
    isExpanded: Boolean,
) {
    val itemType: ItemType = ItemType.BASIC
    val newListItems =
        if (isScheduled) {
            val askItems = asks.map { ListItem.AskItem(it, itemType, false) }
            if (asks.isEmpty()) {
                // We only show the "empty list" view when the list is entirely empty.
                listOf(ListItem.EmptyList(R.string.asks_scheduled_call_empty_header, R.string.asks_scheduled_call_empty_detail, null))
            } else {
                // Only the first ask becomes FEATURED. For example, asks a, b, c give
                // upcomingHeader, a (featured), otherHeader, b, c, while a single ask gives just
                // upcomingHeader and a.
                var _data: List<ListItem> =
                    askItems
                        .subList(0, 1)
                        .map { item ->
                            ListItem.AskItem(
                                item.ask,
                                ItemType.FEATURED,
                                item.showDetails,
                            )
                        }
                var remainingAskItems = askItems.subList(1, askItems.size)

                _data = listOf(asksViewModel.upcomingHeader) + _data
                if (remainingAskItems.isNotEmpty()) {
                    val header = asksViewModel.otherHeader
                    _data = _data + (listOf(header) + remainingAskItems)
                }
                _data
            }
        } else {
            val askItems = asks.reversed().map { ListItem.AskItem(it, itemType, true) }
            // Set the completed list header first, but don't add any items to our working copy unless we are expanded.
            val isClosedExpanded: Boolean = asksViewModel.closedAsksExpanded.value ?: true
            // The header's collapsed flag is the inverse of closedAsksExpanded, which counts as
            // expanded when it is unset.
            var _data: List<ListItem> =
                listOf(ListItem.SectionHeader(R.string.asks_completed, true, !isClosedExpanded))

            if (asks.isEmpty()) {
                // With no asks, the header is replaced too, leaving only the empty view.
                _data =
                    listOf(
                        ListItem.EmptyList(
                            R.string.asks_completed_call_empty_header,
                            R.string.ask_completed_call_empty_detail,
                            R.drawable.ic_empty_completed,
                        ),
                    )
            } else if (isExpanded) {
                // Items are appended in reversed order, so asks a, b, c show as header, c, b, a.
                _data += askItems
            }
            _data
        }
    emit(newListItems)
}
