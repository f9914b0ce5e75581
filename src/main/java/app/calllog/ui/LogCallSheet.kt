/*
 * A bottom sheet that records the outcome of a call. onCreateView decodes JSON arguments into
 * result codes, contact history and a pledge, and builds a CallOutcomeViewModel through its
 * factory. onViewCreated then attaches the list adapter and observes the view model's items, which
 * relies on viewModel already being set by onCreateView. Row callbacks write selections, notes and
 * pledge details into the view model's LiveData fields; note and pledge editing open child sheets
 * whose listeners write back. Both exits build save data and hand it to historyUpdater: submitting
 * passes true and dismissing passes false.
 */
package app.calllog.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.asks.templates.BaseSheetFragment
import app.asks.templates.NoteFormSheet
import app.asks.templates.PledgeSheet
import app.contact.dto.ResultCodeDto
import app.contact.model.CommitmentLevel
import app.contact.model.ContactHistory
import app.contact.model.Pledge
import app.contact.model.PledgeType
import app.model.PledgeFormSection
import app.model.Screen
import app.model.UiEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalralor.calltime.R

class LogCallSheet : BaseSheetFragment(), CallLogListener {
    private lateinit var viewModelFactory: CallOutcomeViewModelFactory
    private lateinit var viewModel: CallOutcomeViewModel
    /**
     * Created with this sheet as its listener before any view exists, so row callbacks arrive at
     * the overrides below; it is attached to the RecyclerView in onViewCreated.
     */
    internal val adapter = CallLogAdapter(this)
    private lateinit var recyclerView: RecyclerView
    private lateinit var doneButton: Button
    /**
     * Receives the history and pledge on both submit and dismiss; when it is null the data is
     * still built but not delivered.
     */
    var historyUpdater: CallEventListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView = view.findViewById(R.id.rv_log_call)
        doneButton = view.findViewById(R.id.btn_done)

        doneButton.setOnClickListener {
            submitCallLog()
        }

        val toolbar: androidx.appcompat.widget.Toolbar? = view.findViewById(R.id.log_call_toolbar)
        toolbar?.let {
            this.setupToolbar(it)
        }

        recyclerView.adapter = adapter

        // Observing with viewLifecycleOwner ties the subscription to this view, so a recreated
        // view subscribes afresh and the old observer is removed with the old view.
        viewModel.items.observe(viewLifecycleOwner, ListObserver(this@LogCallSheet))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Parse arguments
        val view = inflater.inflate(R.layout.log_call_sheet, container, false)
        val gson = Gson()

        // A missing bundle fails here. Absent int and boolean keys fall back to 0 and false.
        val args = arguments ?: throw IllegalArgumentException("Missing log call arguments")
        val askId = args.getInt("logCallAskId")
        val canCreatePledges = args.getBoolean("logCallCanCreatePledges")
        val resultsJson = args.getString("logCallResults") ?: ""
        val historyJson = args.getString("logCallHistory") ?: ""
        val pledgeJson = args.getString("logCallPledge") ?: ""
        val canEditResult = args.getBoolean("logCallCanEditResult")

        // The TypeToken keeps the element type that erasure would drop, so Gson yields
        // ResultCodeDto items. Empty strings from missing keys skip Gson and give an empty list or
        // null.
        val resultsListType = object : TypeToken<ArrayList<ResultCodeDto>>() {}.type
        val resultCodes = if (resultsJson.isEmpty()) emptyList<ResultCodeDto>() else gson.fromJson<List<ResultCodeDto>>(resultsJson, resultsListType)
        val contactHistory = if (historyJson.isEmpty()) null else gson.fromJson(historyJson, ContactHistory::class.java)
        val pledge = if (pledgeJson.isEmpty()) null else gson.fromJson(pledgeJson, Pledge::class.java)

        viewModelFactory = CallOutcomeViewModelFactory(
            requireActivity().application,
                askId,
            contactHistory,
            pledge,
            resultCodes,
            canEditResult,
            canCreatePledges,
        )
        // Scoped to this fragment: on recreation the provider returns the existing view model, and
        // the newly built factory's arguments are not used.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CallOutcomeViewModel::class.java)

        return view
    }

    /**
     * GROUPING stores id as the group name. RESULTS parses id as the result code id, so "12"
     * becomes 12; toInt throws NumberFormatException for a non-numeric id. Other sections are
     * ignored.
     */
    override fun onOptionSelected(id: String, section: PledgeFormSection) {
        when (section) {
            PledgeFormSection.GROUPING -> {
                viewModel.outcomeGroupName.value = id
            }
            PledgeFormSection.RESULTS -> viewModel.resultCodeId.value = id.toInt()
            else -> {}
        }
    }

    /**
     * Passes the current note, or an empty string when there is none, to the note form; its
     * listener writes the saved text back into callNote.
     */
    override fun onNoteClicked() {
        val currentNote = viewModel.callNote.value
        val fm = parentFragmentManager
        val noteSheet = NoteFormSheet()
        val noteArgs = Bundle()
        noteArgs.putString("noteText", currentNote ?: "")
        noteSheet.arguments = noteArgs
        noteSheet.listener = NoteFormListener(fm, this, currentNote)

        noteSheet.show(fm, "NoteForm")
    }

    override fun onPledgeClicked() {
        val fm = parentFragmentManager
        // The triple holds amount, pledge type and commitment level. Each part goes into the form
        // arguments only when it is present, so an unset part leaves its key out of the bundle.
        val currentAmount = viewModel.pledgeSource.value

        val pledgeSheet = PledgeSheet()
        val pledgeArgs = Bundle()
        if (currentAmount?.first != null) {
            pledgeArgs.putDouble("pledgeAmount", currentAmount.first!!)
        }
        if (currentAmount?.second?.value != null) {
            pledgeArgs.putInt("pledgeTypeId", currentAmount.second!!.value!!)
        }
        if (currentAmount?.third?.value != null) {
            pledgeArgs.putInt("commitmentLevelId", currentAmount.third!!.value!!)
        }

        pledgeSheet.arguments = pledgeArgs
        pledgeSheet.pledgeListener = PledgeFormListener(fm, this, currentAmount)

        pledgeSheet.show(fm, "PledgeSheet")
    }

    /**
     * Mirrors onOptionSelected by setting the same field to null.
     */
    override fun onOptionCleared(section: PledgeFormSection) {
        when (section) {
            PledgeFormSection.GROUPING -> viewModel.outcomeGroupName.value = null
            PledgeFormSection.RESULTS -> viewModel.resultCodeId.value = null
            else -> {}
        }
    }

    override fun onAddClicked() {

    }

    /**
     * dismissSheet is overridden below, so closing still commits the current data with the flag
     * false.
     */
    override fun onCloseClicked() {
        trackEvent(UiEvent.COLLAPSE_LOG_CALL, null, null)
        this.dismissSheet()
    }

    private class PledgeFormListener(
        fm: FragmentManager,
        private val sheet: LogCallSheet,
        private val originalSource: Triple<Double?, PledgeType?, CommitmentLevel?>?) : PledgeSheet.PledgeListener {
        override fun onPledgeSelected(
            amount: Double?,
            type: PledgeType,
            commitmentLevel: CommitmentLevel
        ) {
            // Sets all three pledge fields together. The amount may be null, while type and
            // commitment level are always supplied.
            sheet.viewModel.apply {
                pledgeType.value = type
                pledgeAmount.value = amount
                this.commitmentLevel.value = commitmentLevel
            }
        }
    }

    private class NoteFormListener(
        fm: FragmentManager,
                                   private val sheet: LogCallSheet,
                                   private var originalNote: String?) : NoteFormSheet.NoteSaveListener {
        override fun onNoteSaved(noteText: String) {
            sheet.viewModel.callNote.value = noteText
        }
    }

    override fun setupToolbar(toolbar: Toolbar) {
        super.setupToolbar(toolbar)
        toolbar.setOnMenuItemClickListener(DoneMenuListener(this))
    }

    /**
     * Builds save data while the view model is still reachable, then delegates to the base
     * dismissal; it commits with false, unlike submitCallLog.
     */
    override fun dismissSheet() {
        val (history, pledge) = viewModel.buildSaveData(requireContext())
        historyUpdater?.onCommitPledge(history, pledge, false)
        super.dismissSheet()
    }

    override fun onAmountChanged(amount: Double?) {}

    override fun onStart() {
        super.onStart()
        trackScreen(Screen.LOG_CALL, LogCallSheet::class.java.simpleName)
    }

    /**
     * Commits with true, sets isCancelable, then calls dismissAllowingStateLoss directly rather
     * than the overridden dismissSheet.
     */
    private fun submitCallLog() {
        val context = requireContext()
        val (history, pledge) = viewModel.buildSaveData(context)
        trackEvent(UiEvent.CALL_LOGGED, null, null)
        historyUpdater?.onCommitPledge(history, pledge, true)
        isCancelable = true
        dismissAllowingStateLoss()
    }

    class DoneMenuListener(private val sheet: LogCallSheet) : Toolbar.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem): Boolean {
            // Only the done item is handled; returning false leaves other items to other handlers.
            return when(item.itemId) {
                R.id.done -> {
                    sheet.submitCallLog()
                    true
                }
                else -> false
            }
        }

    }

    /** The option actions as the call log's rows dispatch them. */
    object OptionAction {
        /** Opens the pledge form: the add-pledge option. */
        val PLEDGE_TOGGLE get() = app.model.OptionAction.ADD_PLEDGE
        /**
         * ADD resolves to NEEDS_FOLLOWUP. Because both members are getters, each access reads
         * app.model.OptionAction again.
         */
        val ADD get() = app.model.OptionAction.NEEDS_FOLLOWUP
    }
}
