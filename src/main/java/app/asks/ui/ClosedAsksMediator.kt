package app.asks.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.contact.model.detail.AskAndContact

/**
 * Mediates between the closed asks (data) list and the expanded (UI) state.
 */
class ClosedAsksMediator(
    private val closedAsks: LiveData<List<AskAndContact>>,
    private val isExpanded: LiveData<Boolean>,
) : MediatorLiveData<Pair<List<AskAndContact>, Boolean>>() {
    /**
     * Either source re-emits the pair; a missing expanded state counts as collapsed, a missing list
     * as empty.
     */
    init {
        addSource(closedAsks) { list ->
            value = Pair(list, isExpanded.value ?: false)
        }
        addSource(isExpanded) { expanded ->
            value = Pair(closedAsks.value ?: emptyList(), expanded)
        }
    }
}
