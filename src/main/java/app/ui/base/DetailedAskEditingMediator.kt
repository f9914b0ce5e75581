/*
 * Combines an ask and an editing flag into one LiveData pair that is re-emitted whenever either
 * source changes; an editing flag not yet set counts as false.
 */
package app.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.contact.model.detail.DetailedAsk

class DetailedAskEditingMediator(
    detailedAsk: LiveData<DetailedAsk?>,
    isEditing: LiveData<Boolean>
) : MediatorLiveData<Pair<DetailedAsk?, Boolean>>() {

    init {
        addSource(detailedAsk) { ask ->
            value = Pair(ask, isEditing.value ?: false)
        }
        addSource(isEditing) { isEditing ->
            value = Pair(detailedAsk.value, isEditing)
        }
    }
}
