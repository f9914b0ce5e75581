package app.asks.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.contact.model.detail.AskAndContact

/**
 * Mediates between the closed asks (data) list and the collapse (UI) state.
 */
class ClosedAsksMediator(
    private val closedAsks: LiveData<List<AskAndContact>>,
    private val isCollapsed: LiveData<Boolean>,
) : MediatorLiveData<Pair<List<AskAndContact>, Boolean>>() {
    /**
     * Either source re-emits the pair; a missing collapse state counts as not collapsed, a missing
     * list as empty.
     */
    init {
        addSource(closedAsks) { list ->
            value = Pair(list, isCollapsed.value ?: false)
        }
        addSource(isCollapsed) { collapse ->
            value = Pair(closedAsks.value ?: emptyList(), collapse)
        }
    }
}
