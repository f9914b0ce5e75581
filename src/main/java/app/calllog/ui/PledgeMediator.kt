package app.calllog.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.contact.model.CommitmentLevel
import app.contact.model.PledgeType

/**
 * A container that combines the three properties for the pledge data to create
 * a triple.
 *
 * Once one of the properties has changed, the current values of all three are
 * emitted; a missing commitment level defaults to [CommitmentLevel.NOT_SPECIFIED].
 *
 * @param amountLiveData the pledge's amount.
 * @param typeLiveData the pledge's type.
 * @param commitmentLevelLiveData the pledge's commitment level.
 */
class PledgeMediator(
    val amountLiveData: LiveData<Double?>,
    val typeLiveData: LiveData<PledgeType?>,
    val commitmentLevelLiveData: LiveData<CommitmentLevel?>,
) : MediatorLiveData<Triple<Double?, PledgeType?, CommitmentLevel?>>() {

    /**
     * Each source fills the other two slots from their current values. Amount and type stay null
     * until set, and the commitment level falls back to NOT_SPECIFIED when another source fires.
     */
    init {
        addSource(amountLiveData) { newAmount ->
            value = Triple(newAmount, typeLiveData.value, commitmentLevelLiveData.value ?: CommitmentLevel.NOT_SPECIFIED)
        }
        addSource(typeLiveData) { newType ->
            value = Triple(amountLiveData.value, newType, commitmentLevelLiveData.value ?: CommitmentLevel.NOT_SPECIFIED)
        }
        // A null new commitment level is emitted as NOT_SPECIFIED, as from the other sources.
        addSource(commitmentLevelLiveData) { newCommitmentLevel ->
            value = Triple(amountLiveData.value, typeLiveData.value, newCommitmentLevel ?: CommitmentLevel.NOT_SPECIFIED)
        }
    }
}
