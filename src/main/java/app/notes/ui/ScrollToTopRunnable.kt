/*
 * Scrolls the history list back to position 0 when run.
 */
package app.notes.ui

class ScrollToTopRunnable(private val owner: HistoryTabFragment) : Runnable {
    override fun run() {
        owner.binding.historyRecyclerView.scrollToPosition(0)
    }
}
