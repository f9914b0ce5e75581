/*
 * Turns text typed in the search view into search results shown by the asks list. run attaches a
 * listener built on a state flow, waits for a 300 ms pause in changes, and searches each settled
 * query. A newer query cancels a search still running. run suspends while collecting, so it lasts
 * as long as the coroutine that calls it.
 */
package app.asks.list.handlers

import androidx.appcompat.widget.SearchView
import app.ui.base.SearchQueryListener
import com.zalralor.calltime.ui.asks.list.AsksList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn

/**
 * Feeds the debounced queries of the search view into the asks search results.
 */
class SearchQueryCoroutine(
    private val asksList: AsksList,
    private val searchView: SearchView
) {
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    suspend fun run() {
            // Starting from the empty string means an empty query is searched once, 300 ms after
            // run begins.
            MutableStateFlow("").also { queryFlow ->
                searchView.setOnQueryTextListener(SearchQueryListener(queryFlow))
                queryFlow
                    .debounce(300)
                    .flatMapLatest { query ->
                        asksList.asksViewModel.searchAsks(query)
                            .catch {
                                // A failed search shows an empty list and does not stop later
                                // queries.
                                emit(emptyList())
                            }
                    }
                    .flowOn(Dispatchers.Default)
                    .collect { results ->
                        asksList.searchResultsAdapter.submitList(results)
                    }
            }
        }
}
