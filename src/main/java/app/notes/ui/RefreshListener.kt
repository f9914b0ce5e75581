/*
 * Handles the history tab's swipe-to-refresh: it requests a reload of contact activities and hides
 * the spinner at once, without waiting for new data.
 */
package app.notes.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(private val fragment: HistoryTabFragment) :
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.asksViewModel.refreshContactActivities()
        fragment.binding.swipeContainer.isRefreshing = false
    }
}
