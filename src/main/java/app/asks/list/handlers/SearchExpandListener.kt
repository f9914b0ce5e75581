package app.asks.list.handlers

import android.view.MenuItem
import androidx.core.view.isVisible
import app.model.Screen
import com.zalralor.calltime.R
import com.zalralor.calltime.ui.asks.list.AsksList

/**
 * A search action MenuItem expand listener for the Asks list
 *
 * @property asksList The AsksList instance
 */
class SearchExpandListener(private val asksList: AsksList) : MenuItem.OnActionExpandListener {
    /**
     * Called when the search menu item is collapsed.
     * Hides the search results and shows the default asks list.
     *
     * @param item The collapsed menu item.
     * @return Always true, so the item collapses.
     */
    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        // Each view change here undoes one in onMenuItemActionExpand, so the two lists must stay
        // in step for the asks list to come back.
        with(asksList) {
            // If the menu item is not found, only the views change.
            binding.asksToolbar.menu.findItem(R.id.menu)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            binding.asksTabLayout.isVisible = true
            binding.asksToolbarBackground.isVisible = true
            trackScreen(Screen.ASKS_LIST, AsksList::class.java.simpleName)
            binding.swiperefresh.isVisible = true
            binding.searchResultsContainer.root.isVisible = false
            binding.asksFooter.isVisible = true
            return true
        }
    }

    /**
     * Called when the search menu item is expanded.
     * Shows the search results and hides the default asks list.
     *
     * @param item The expanded menu item.
     * @return Always true, so the item expands.
     */
    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        // The tabs, list and footer are hidden so that only the search results show, and the
        // screen is tracked as search.
        with(asksList) {
            binding.asksToolbar.menu.findItem(R.id.menu)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
            binding.asksTabLayout.isVisible = false
            binding.asksToolbarBackground.isVisible = false
            trackScreen(Screen.SEARCH_ASKS, AsksList::class.java.simpleName)
            binding.swiperefresh.isVisible = false
            binding.searchResultsContainer.root.isVisible = true
            binding.asksFooter.isVisible = false
            return true
        }
    }

}
