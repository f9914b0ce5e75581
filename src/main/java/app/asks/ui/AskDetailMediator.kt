/*
 * Combines an ask's detail with the selected activity type into one pair and re-emits it whenever
 * either source LiveData changes, so observers always receive both values together.
 */
package app.asks.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.contact.model.ContactHistoryType
import app.contact.model.detail.DetailedAsk

/**
 * Mediates between the selected ask (data) and the active activity type (UI).
 */
class AskDetailMediator(
    private val askDetail: LiveData<DetailedAsk?>,
    private val selectedActivityType: LiveData<ContactHistoryType>,
) : MediatorLiveData<Pair<DetailedAsk?, ContactHistoryType>>() {
    init {
        // Before any type has been selected, ContactHistoryNote is used in its place.
        addSource(askDetail) { detail ->
            value = Pair(detail, selectedActivityType.value ?: ContactHistoryType.ContactHistoryNote)
        }
        // The detail may still be null at this point.
        addSource(selectedActivityType) { type ->
            value = Pair(askDetail.value, type)
        }
    }
}
