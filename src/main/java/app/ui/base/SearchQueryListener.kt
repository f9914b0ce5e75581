/*
 * Mirrors each SearchView text change into a StateFlow, storing null text as empty.
 */
package app.ui.base

import androidx.appcompat.widget.SearchView
import kotlinx.coroutines.flow.MutableStateFlow

internal class SearchQueryListener(val query: MutableStateFlow<String>) :
    SearchView.OnQueryTextListener {

    /**
     * Returning true marks submit as handled, so SearchView skips its default search action.
     */
    override fun onQueryTextSubmit(newText: String?) = true

    override fun onQueryTextChange(newText: String?): Boolean {
        query.value = newText.orEmpty()
        return true
    }
}
