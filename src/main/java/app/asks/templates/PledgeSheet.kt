/*
 * A bottom sheet form for a pledge amount, pledge type and commitment level, reported together to
 * pledgeListener on save. Rows come from CallLogAdapter, whose callbacks to this sheet update the
 * three fields. Selections call bindData, which rebuilds the rows on the IO dispatcher and submits
 * them on Main, while the save button and toolbar item follow canSave. State is written to the
 * saved bundle and read back from it, or from the arguments on first show. All row building runs
 * in a scope tied to a SupervisorJob that onDestroy cancels.
 */
package app.asks.templates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.calllog.ui.CallLogAdapter
import app.calllog.ui.CallLogListener
import app.contact.model.CommitmentLevel
import app.contact.model.PledgeType
import app.model.ListItem
import app.model.OptionAction
import app.model.OptionIcon
import app.model.PledgeFormSection
import com.zalralor.calltime.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class PledgeSheet : BaseSheetFragment(), CallLogListener, CoroutineScope {
    interface PledgeListener {
        fun onPledgeSelected(pledgeAmount: Double?, pledgeType: PledgeType, commitmentLevel: CommitmentLevel)
    }

    /**
     * Combines the sheet's job with Main, so plain launch calls run on the main thread and all of
     * them stop when scope is cancelled.
     */
    override val coroutineContext: CoroutineContext
        get() = scope + Dispatchers.Main

    var pledgeListener: PledgeListener? = null
    private var pledgeAmount: Double? = null
    private var pledgeType: PledgeType? = null
    /**
     * NOT_SPECIFIED means no level is chosen; it has no row of its own and blocks saving.
     */
    private var commitmentLevel = CommitmentLevel.NOT_SPECIFIED

    /**
     * A SupervisorJob, so one failed row build does not cancel the others.
     */
    private val scope = SupervisorJob()

    private lateinit var saveMenuItem: MenuItem
    private lateinit var saveButton: Button
    private lateinit var recyclerView: RecyclerView

    /**
     * The last row list given to the adapter, written on the main thread.
     */
    var items = emptyList<ListItem>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.pledge_sheet, container, false)
    }

    /**
     * Clearing a section resets it to unset and rebuilds the rows so the check marks follow; other
     * sections are ignored.
     */
    override fun onOptionCleared(section: PledgeFormSection) {
        when (section) {
            PledgeFormSection.PLEDGE_TYPE -> {
                pledgeType = null
                bindData()
            }
            PledgeFormSection.COMMITMENT_LEVEL -> {
                commitmentLevel = CommitmentLevel.NOT_SPECIFIED
                bindData()
            }
            else -> {}
        }
    }

    /**
     * Amount and type are written only when set, so a missing key means unset on restore; the
     * level is always written.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val pledgeAmount = pledgeAmount
        val pledgeType = pledgeType
        if (pledgeAmount != null) {
            outState.putDouble("pledgeAmount", pledgeAmount)
        }
        if (pledgeType != null) {
            outState.putInt("pledgeTypeId", pledgeType.value)
        }
        outState.putInt("commitmentLevelId", commitmentLevel.value)
        super.onSaveInstanceState(outState)
    }

    /**
     * Ids are the enum values as strings, as built in bindData. A type value missing from byValue
     * leaves pledgeType null, and an unknown level falls back to NOT_SPECIFIED.
     */
    override fun onOptionSelected(id: String, section: PledgeFormSection) {
         when (section) {
            PledgeFormSection.PLEDGE_TYPE -> {
                pledgeType = PledgeType.byValue[id.toInt()]
                bindData()
            }
            PledgeFormSection.COMMITMENT_LEVEL -> {
                commitmentLevel = CommitmentLevel.fromValue(id.toInt()) ?: CommitmentLevel.NOT_SPECIFIED
                bindData()
            }
             else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView = view.findViewById(R.id.rv_pledge)
        saveButton = view.findViewById(R.id.btn_save)

        saveButton.setOnClickListener {
            submit()
        }

        val toolbar = view.findViewById<Toolbar>(R.id.pledge_toolbar)
        // setupToolbar must run before bindData, which writes to saveMenuItem through
        // updateSaveState.
        setupToolbar(toolbar)
        recyclerView.adapter = adapter
        // A saved bundle replaces the arguments entirely rather than merging with them.
        val args = savedInstanceState ?: arguments
        // containsKey is needed because getDouble returns 0.0 for a missing key, which would turn
        // unset into zero.
        pledgeAmount = if (args?.containsKey("pledgeAmount") == true) args.getDouble("pledgeAmount") else null

        commitmentLevel = CommitmentLevel.fromValue(args?.getInt("commitmentLevelId") ?: 0) ?: CommitmentLevel.NOT_SPECIFIED
        // getInt yields 0 for a missing key, and -1 only when there is no bundle at all; the check
        // treats both as no type. A positive id must be a key of PledgeType.byValue, or the !!
        // lookup throws.
        val typeId = args?.getInt("pledgeTypeId") ?: -1
        if (typeId > 0) {
            pledgeType = PledgeType.byValue[typeId]!!
        }

        bindData()
    }

    override fun setupToolbar(toolbar: Toolbar) {
        super.setupToolbar(toolbar)
        saveMenuItem = toolbar.menu.findItem(R.id.save)
        saveMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // The toolbar save item and the save button both call submit.
        toolbar.setOnMenuItemClickListener(Toolbar.OnMenuItemClickListener {
           when (it.itemId) {
               R.id.save -> {
                   submit()
                   return@OnMenuItemClickListener true
               }
           }
           return@OnMenuItemClickListener false
        })
    }

    /**
     * A null amount counts as 0.0. For example, 25.0 with a type and a level chosen enables saving,
     * while 0.0, no type or NOT_SPECIFIED disables it, as submit needs a type.
     */
    private fun canSave(): Boolean {
        val pledgeAmount = pledgeAmount ?: 0.0
        return pledgeAmount > 0 && commitmentLevel != CommitmentLevel.NOT_SPECIFIED && pledgeType != null
    }

    /**
     * Sends only when amount and type are set, then dismisses; otherwise the sheet stays open.
     * canSave also disables the controls unless the amount is above zero and a level is chosen.
     */
    private fun submit() {
        val pledgeAmount = pledgeAmount
        val pledgeType = pledgeType
        if (pledgeAmount != null && pledgeType != null) {
            pledgeListener?.onPledgeSelected(pledgeAmount, pledgeType, commitmentLevel)
            dismissSheet()
        }
    }

    private fun updateSaveState(enabled: Boolean) {
        saveMenuItem.isEnabled = enabled
        saveButton.isEnabled = enabled
    }


    /**
     * The rows, in order, are: the pledge type title, a row per PledgeType, the amount row, the
     * commitment level title, then a row per level except NOT_SPECIFIED. For example, with a
     * pledgeType value of 2, only the type row with id "2" is checked.
     */
    private fun bindData() {
        launch(Dispatchers.IO) {
            // Fields are read when the IO block runs, not when bindData is called.
            val selectedValue = pledgeType?.value
            val items = listOf(
                ListItem.SectionTitleItem(R.string.pledge_type)
            ) + PledgeType.values().map {
                ListItem.OptionItem(
                    id = it.value.toString(),
                    title = "",
                    titleRes = it.getStringResId(),
                    icon = OptionIcon.CIRCLE_CHECK,
                    action = OptionAction.SELECT_OPTION,
                    isChecked = selectedValue == it.value,
                    isEnabled = true,
                    section = PledgeFormSection.PLEDGE_TYPE
                )
            } + listOf(ListItem.AmountItem(pledgeAmount)) + listOf(
                ListItem.SectionTitleItem(R.string.commitment_level)
            ) + CommitmentLevel.values().filter { it != CommitmentLevel.NOT_SPECIFIED }.map {
                ListItem.OptionItem(
                    id = it.value.toString(),
                    title = "",
                    titleRes = it.labelRes,
                    icon = OptionIcon.CIRCLE_CHECK,
                    action = OptionAction.SELECT_OPTION,
                    isChecked = commitmentLevel == it,
                    isEnabled = true,
                    section = PledgeFormSection.COMMITMENT_LEVEL
                )
            }
            // A child of the IO job, so it is also cancelled with scope; the list reaches the
            // adapter on the main thread.
            launch(Dispatchers.Main) {
                this@PledgeSheet.items = items
                adapter.submitList(items)
            }
        }
        // Runs at once without waiting for the rows, since canSave reads the fields directly.
        updateSaveState(canSave())
    }

    /**
     * Only the save state changes and no rows are rebuilt, so the list gets the new amount on the
     * next bindData.
     */
    override fun onAmountChanged(amount: Double?) {
        pledgeAmount = amount
        updateSaveState(canSave())
    }

    /**
     * Takes this sheet as its CallLogListener.
     */
    private val adapter =
        CallLogAdapter(this)

    override fun onDestroy() {
        super.onDestroy()
        // Cancels pending row builds and their hand-offs to the main thread.
        scope.cancel()
    }

    /**
     * CallLogListener callbacks that this sheet does not use.
     */
    override fun onPledgeClicked() {}

    override fun onAddClicked() {}

    override fun onNoteClicked() {}
}
