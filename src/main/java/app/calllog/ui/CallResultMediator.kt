package app.calllog.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * A container that combines the two properties for the call result data to create
 * a pair.
 *
 * Once one of the properties has changed, the current values of both are emitted.
 *
 * @param groupingLiveData the call result's grouping key.
 * @param resultLiveData the call result's identifier.
 */
class CallResultMediator(val groupingLiveData: LiveData<String?>, val resultLiveData: LiveData<Int?>)
    : MediatorLiveData<Pair<String?, Int?>>() {

    /**
     * Either source emits a fresh pair. The other slot is null until its LiveData has a value,
     * since no defaults apply.
     */
    init {
        addSource(groupingLiveData) { newGroup ->
            value = Pair(newGroup, resultLiveData.value)
        }
        addSource(resultLiveData) { newResult ->
            value = Pair(groupingLiveData.value, newResult)
        }
    }
}
