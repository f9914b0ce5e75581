package app.calllog.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.contact.model.CommitmentLevel
import app.contact.model.PledgeType

/**
 * A container that joins the live data entries for the note, the call result data and
 * the pledge data into a single triple. Whenever one of them changes, the current
 * values of all three are emitted; missing call result data defaults to a pair of
 * nulls and missing pledge data to a triple with [CommitmentLevel.NOT_SPECIFIED].
 *
 * @param noteLiveData the view model's note
 * @param callResultData the view model's call result data
 * @param pledgeLiveData the view model's pledge data
 */
class CallLogMediator(
    val noteLiveData: LiveData<String?>,
    val callResultData: CallResultMediator,
    val pledgeLiveData: PledgeMediator,
) : MediatorLiveData<Triple<String?, Pair<String?, Int?>, Triple<Double?, PledgeType?, CommitmentLevel?>>>() {

    init {
        // The note is never defaulted, so it stays null in the triple until noteLiveData has a
        // value.
        addSource(noteLiveData) { newNote ->
            value = Triple(newNote, callResultData.value ?: Pair(null, null), pledgeLiveData.value ?: Triple(null, null, CommitmentLevel.NOT_SPECIFIED))
        }
        // The new call result is used as is. The pair-of-nulls default applies only when another
        // source fires.
        addSource(callResultData) { newCallResultData ->
            value = Triple(noteLiveData.value, newCallResultData, pledgeLiveData.value ?: Triple(null, null, CommitmentLevel.NOT_SPECIFIED))
        }
        addSource(pledgeLiveData) { newPledgeData ->
            value = Triple(noteLiveData.value, callResultData.value ?: Pair(null, null), newPledgeData)
        }
    }
}
