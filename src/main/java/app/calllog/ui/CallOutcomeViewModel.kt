/*
 * Holds the editable state of a call's outcome and pledge, and turns it into the rows shown on the
 * form. Note, result group, result code, pledge amount, type and commitment level are separate
 * LiveData fields seeded from the given call and pledge. Mediators combine them so that items
 * rebuilds the whole row list whenever any field changes. Edits come in by setting those fields,
 * and buildSaveData reads their current values back into a call record and a pledge, each null
 * when its required fields are missing.
 */
package app.calllog.ui

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.contact.dto.ResultCodeDto
import app.contact.model.CommitmentLevel
import app.contact.model.ContactHistory
import app.contact.model.Pledge
import app.contact.model.PledgeType
import app.model.ListItem
import app.model.OptionAction
import app.model.OptionIcon
import app.model.PledgeFormSection
import com.zalralor.calltime.R

class CallOutcomeViewModel(
    application: Application,
    private val callId: Int,
    private var call: ContactHistory?,
    private var pledge: Pledge?,
    private val resultCodes: List<ResultCodeDto>,
    private val allowEdit: Boolean,
    private val showAddPledge: Boolean
): AndroidViewModel(application) {
    /**
     * Each field starts from the passed call or pledge, or null when that is absent.
     */
    val callNote = MutableLiveData(call?.resultNote)
    val resultCodeId = MutableLiveData(call?.resultCodeId)
    val pledgeAmount = MutableLiveData(pledge?.amount)
    /**
     * Commitment level falls back to NOT_SPECIFIED, so it starts non-null even without a pledge.
     */
    val commitmentLevel = MutableLiveData(pledge?.commitmentLevel ?: CommitmentLevel.NOT_SPECIFIED)

    /**
     * The group is looked up from the call's result code; first throws if that code is not in
     * resultCodes, so the list must contain it.
     */
    val outcomeGroupName = MutableLiveData(
        call?.resultCodeId?.let { id -> resultCodes.first { it.resultCodeId == id }.resultOutcomeGroupName }
    )

    /**
     * Turns the stored pledge type name back into a PledgeType with the application context, the
     * reverse of how buildSaveData stores it.
     */
    val pledgeType = MutableLiveData(pledge?.pledgeTypeName?.let { PledgeType.fromName(it, application.applicationContext)} )

    val pledgeSource = PledgeMediator(pledgeAmount, pledgeType, commitmentLevel)
    private val resultCodeSource = CallResultMediator(outcomeGroupName, resultCodeId)
    private val combinedSource = CallLogMediator(callNote, resultCodeSource, pledgeSource)


    private val outcomeHeader = ListItem.SectionTitleItem(R.string.log_call_outcome)
    private val whatHappenedHeader = ListItem.SectionTitleItem(R.string.log_call_what_happened)
    private val noteHeader = ListItem.SectionTitleItem(R.string.log_call_note)

    /**
     * Rows come out in a fixed order: note header and note, then outcome rows, then pledge rows,
     * and the full list is rebuilt on every emission.
     */
    val items = combinedSource.switchMap { (note, result, pledge) ->
        val noteItems = listOf(noteHeader, ListItem.NoteItem(note, allowEdit))
        val (chosenName, chosenId) = result
        // With no group chosen, every distinct non-empty group name is offered unchecked in sorted
        // order; groups Reached, empty, Voicemail, Reached yield Reached, Voicemail.
        val resultItems = listOf(outcomeHeader) + if (chosenName == null) {
            resultCodes.map { it.resultOutcomeGroupName }
                .filter { it.isNotEmpty() }
                .distinct()
                .sorted()
                .map {
                    ListItem.OptionItem(
                        id = it,
                        title = it,
                        icon = OptionIcon.CIRCLE_CHECK,
                        action = OptionAction.SELECT_OPTION,
                        isChecked = false,
                        isEnabled = allowEdit,
                        section = PledgeFormSection.GROUPING
                    )
                }
        } else {
            // Once a group is chosen only that group stays visible, checked, followed by the
            // what-happened header.
            listOf(
                ListItem.OptionItem(
                    id = chosenName,
                    title = chosenName,
                    icon = OptionIcon.CIRCLE_CHECK,
                    action = OptionAction.SELECT_OPTION,
                    isChecked = true,
                    isEnabled = allowEdit,
                    section = PledgeFormSection.GROUPING
                )
            ) + listOf(whatHappenedHeader) + if (chosenId != null) {
                // With a code chosen, just that code is shown checked; first throws if the chosen
                // id is not in the chosen group.
                resultCodes
                    .filter { it.resultOutcomeGroupName == chosenName }
                    .sortedWith(ResultCodeComparator())
                    .first { it.resultCodeId == chosenId }
                    .let {
                        listOf(
                            ListItem.OptionItem(
                                id = it.resultCodeId.toString(),
                                title = it.name,
                                icon = OptionIcon.CIRCLE_CHECK,
                                action = OptionAction.SELECT_OPTION,
                                isChecked = true,
                                isEnabled = allowEdit,
                                section = PledgeFormSection.RESULTS
                            )
                        )
                    }
            } else {
                // Without a chosen code, all codes of the group are offered unchecked, sorted by
                // name.
                resultCodes
                    .filter { it.resultOutcomeGroupName == chosenName }
                    .sortedWith(ResultCodeComparator())
                    .map {
                        ListItem.OptionItem(
                            id = it.resultCodeId.toString(),
                            title = it.name,
                            icon = OptionIcon.CIRCLE_CHECK,
                            action = OptionAction.SELECT_OPTION,
                            isChecked = false,
                            isEnabled = allowEdit,
                            section = PledgeFormSection.RESULTS
                        )
                    }

            }
        }
        // The pledge value's first, second and third hold amount, type and commitment level, and a
        // pledge row appears only when all three are set.
        val pledgeItems = if (pledge.first == null || pledge.third == CommitmentLevel.NOT_SPECIFIED || pledge.second == null) {
            // The add-pledge option needs both the flag and a chosen result code, and stays
            // enabled even when allowEdit is false.
            if (showAddPledge && chosenId != null) {
                listOf(ListItem.OptionItem("AddPledge", "", R.string.actions_add_pledge,
                    OptionIcon.ADD, OptionAction.ADD_PLEDGE, isChecked = false, isEnabled = true,
                    section = PledgeFormSection.RESULTS))
            } else {
                emptyList<ListItem>()
            }
        } else {
            listOf(ListItem.PledgeItem(
                amount = pledge.first ?: 0.0,
                pledgeType = pledge.second!!,
                status = pledge.third,
                enabled = showAddPledge))
        }
        // Each rebuild wraps the list in a new LiveData, which switchMap then follows.
        MutableLiveData(noteItems + resultItems + pledgeItems)
    }

    fun buildSaveData(context: Context) : Pair<ContactHistory?, Pledge?> {
        val note = callNote.value
        val result = resultCodeId.value
        // No call record is returned when both note and result are null; otherwise the existing
        // call is copied with the new values, or a new record is built for callId.
        val callRecord = if (note == null && result == null) null else
            call?.copy(resultCodeId = result, resultNote = note) ?: ContactHistory(callId = callId, resultCodeId = result, resultNote = note)
        val amount = pledgeAmount.value
        val pledgeStatus = commitmentLevel.value ?: CommitmentLevel.NOT_SPECIFIED
        val type = pledgeType.value
        // A pledge is returned only when amount, a specified commitment level and type are all
        // set; the type is saved as its display string resolved through the passed context, and
        // the level as its value.
        val pledgeRec = if (amount == null || pledgeStatus == CommitmentLevel.NOT_SPECIFIED || type == null)
            null
        else context.getString(type.displayRes).let { pledgeType ->
            pledge?.copy(amount = amount, pledgeTypeName = pledgeType, commitmentLevelId = pledgeStatus.value) ?: Pledge(
                callId = callId, amount = amount, pledgeTypeName = pledgeType, commitmentLevelId = pledgeStatus.value)
        }
        return Pair(callRecord, pledgeRec)
    }
}
