/*
 * Shows one ask's contact in a collapsing header with tabs, and routes calls, texts, notes and
 * call logging back to a shared asks view model. onViewCreated wires the static views and tabs,
 * and onViewReady observes selectedAskDetail, nextAsk, previousAsk and callState to fill the
 * header and footer. Those observers set smsContact, callContact, nextAsk and previousAsk, which
 * the click handlers and showCallOptions read later. Call results arrive through the listener
 * callbacks, and onCommitPledge turns them into a create or update on the view model's I/O
 * dispatcher. The initials of the current contact choose the header tint and whether light or dark
 * text and status-bar icons are used.
 */
package com.zalralor.calltime.ui.asks.detail

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.zalralor.calltime.R
import app.asks.ui.BaseFragment
import app.asks.ui.AskCallType
import app.asks.detail.AskDetailArgs
import app.asks.detail.AskTabConfigurator
import app.asks.detail.AskInsetsPaddingListener
import app.asks.detail.AskAvatarImageTarget
import app.asks.templates.ContactActionListener
import app.asks.templates.ContactMethod
import app.asks.templates.NoteFormSheet
import app.asks.templates.OptionPickerSheet
import app.asks.templates.TemplateSelectionSheet
import app.calllog.ui.CallEventListener
import app.calllog.ui.LogCallSheet
import app.notes.ui.TabsAdapter
import app.ui.base.ResultListener
import app.model.UiEvent
import app.contact.model.ContactHistory
import app.contact.model.Phone
import app.contact.model.Pledge
import app.contact.model.PledgeType
import app.contact.model.MessageChannel
import app.contact.model.CellStatus
import app.contact.model.Address
import app.contact.model.detail.AskAndContact
import app.contact.model.detail.DetailedAsk
import app.contact.model.detail.ContactDetail
import calltime.main.app.databinding.FragmentAskDetailBinding
import calltime.main.app.data.remote.contacts.viewBinding
import calltime.main.app.data.remote.contacts.requestApplyInsetsWhenAttached
import calltime.main.app.data.remote.contacts.doOnApplyWindowInsets
import calltime.main.app.data.remote.contacts.useLightStatusBarIcons
import calltime.main.app.data.remote.contacts.useDarkStatusBarIcons
import kotlinx.coroutines.launch
import java.text.Normalizer
import unnamed.AskDetailActionClick
import unnamed.AskFooterClick

/**
 * Detail View for viewing pertinent information about an [Ask]'s associated contacts
 * and managing their completion.
 */
class AskDetail : BaseFragment(R.layout.fragment_ask_detail), CallEventListener, ContactActionListener, NoteFormSheet.NoteSaveListener {

    /**
     * View binding
     */
    val binding by viewBinding(FragmentAskDetailBinding::bind)

    /**
     * The ask on which to view detail and track progress for
     */
    val args: AskDetailArgs by navArgs()

    /**
     * Next and Previous Asks
     */
    @JvmField
    var nextAsk: AskAndContact? = null
    /**
     * Written by AskNavObserver index 1, which also hides the previous button while this is null.
     */
    @JvmField
    var previousAsk: AskAndContact? = null
    /**
     * The phone offered for texting, chosen by the selectedAskDetail observer; stays null until
     * the first detail arrives, and the SMS button is disabled while it is null.
     */
    var smsContact: Phone? = null
    /**
     * Always the detail's primaryPhone, which may be null or a non-cell number; it gates the call
     * button and showCallOptions.
     */
    var callContact: Phone? = null

    override fun onNoteSaved(noteText : String) {
        // Empty text is dropped silently, so no event is tracked and nothing is saved.
        if(noteText.isNotEmpty()) {
            trackEvent(UiEvent.NOTE_ADDED, null, null)
            asksViewModel.saveNote(noteText)
        }
    }

    /**
     * Forwards to the host activity when it implements ContactActionListener; otherwise the
     * selection is ignored.
     */
    override fun onValueSelected(value: String) {
        (activity as? ContactActionListener)?.onValueSelected(value)
    }

    override fun onSmsSelected(number: String, body: String?, askId: Int) {
    }

    override fun onEmailSelected(emailAddress: String, subject: String?, content: String?, bcc: String?) {
    }

    override fun onPhoneSelected(number: String) {
        // When the host activity is not a ResultListener, no call is placed and no attempt is
        // recorded.
        val res = activity as? ResultListener
        // The attempt is recorded once the call is placed; a notification is only scheduled when
        // the call started.
        res?.callNumber(number) {callStarted ->
            asksViewModel.onCallAttempted()
            if(callStarted)
                asksViewModel.scheduleNotification(requireContext())
        }
    }

    override fun onMethodSelected(numberOrEmail: String, method: MessageChannel) {
        // The attempt is recorded off the main thread, while the template sheet opens at once,
        // without waiting for it.
        asksViewModel.viewModelScope.launch(asksViewModel.ioDispatcher) {
            asksViewModel.onCallAttempted()
        }
        TemplateSelectionSheet.newInstance(method, numberOrEmail, asksViewModel).show(parentFragmentManager, "TemplateSelectionSheet")
    }

    /**
     * Callback triggered when call log completed
     */
    override fun onCommitPledge(
        history: ContactHistory?,
        pledge: Pledge?,
        pledgeWasCreated: Boolean
    ) {
        // Starts as the incoming history but is overwritten below before being used.
        var historyV = history
        // The pledge type is resolved from its name only when a pledge was passed; otherwise pType
        // stays null.
        val pType = pledge?.let { p: Pledge ->
            PledgeType.fromName(
                p.pledgeTypeName,
                requireContext()
            )
        }
        // Does nothing if no ask detail is loaded yet.
        asksViewModel.selectedAskDetail.value?.let { selected: DetailedAsk ->
            val askId = selected.ask.askId
            val initialPledge = selected.primaryPledge
            // Counts as changed if it differs from the stored primary history, is null, or is not
            // published. Example: the same published history with the same published pledge makes
            // both flags false, and nothing is saved.
            val wasHistoryUpdated = history != selected.primaryHistory || history == null || !history.isPublished
            val wasPledgeUpdated = pledge != initialPledge || pledge == null || !pledge.isPublished
            if (wasHistoryUpdated || wasPledgeUpdated) {
                val isInitialContactOrPledgeOp =
                    asksViewModel.configuration.isInitialContactOrPledgeOperation
                val canHavePledges =
                    asksViewModel.configuration.canCreatePledges
                // The pledge is sent only when the configuration marks this as an initial contact
                // or pledge operation, or allows creating pledges; otherwise null is sent.
                val record =
                    (if (isInitialContactOrPledgeOp || canHavePledges) pledge else null)
                historyV =
                    (if (selected.ask.status == "Scheduled") history else null) // Only add a result while the ask is still scheduled
                val savedResults = asksViewModel.configuration.getResultCodes()
                // Looks up the saved result code whose id equals the history's; when historyV is
                // null, the lookup compares against null.
                val res = savedResults.firstOrNull { r -> r.resultCodeId == historyV?.resultCodeId }
                val user = asksViewModel.configuration.callTimeUser
                // The save runs on the view model's I/O dispatcher, so this callback returns
                // before it finishes.
                asksViewModel.viewModelScope.launch(asksViewModel.ioDispatcher) {
                    (if(pledgeWasCreated) {
                        asksViewModel.createPledge(
                            askId,
                            history = historyV,
                            pledge = record,
                            pledgeType = pType,
                            result = res,
                            certifiedUser = user
                        )
                    } else {
                        asksViewModel.updatePledgeOrResult(askId, historyV, record, res, user)
                    })
                }
            }
        }
    }

    /**
     * Packs the current ask's state into arguments for LogCallSheet; with no selected detail, the
     * sheet opens with null arguments.
     */
    override fun onLogCall() {
        val detail = asksViewModel.selectedAskDetail.value
        var bundle: Bundle? = null
        if (detail != null) {
            val configuration = asksViewModel.configuration
            // Result codes, pledge and history go in as JSON from the view model's Gson; a missing
            // pledge or history is written as an empty string, not left out.
            val results = asksViewModel.gson.toJson(configuration.getResultCodes())
            val pledge = detail.primaryPledge
            val history = detail.primaryHistory
            val pledgeString =
                if (pledge == null) "" else asksViewModel.gson.toJson(pledge)
            val historyString =
                if (history == null) "" else asksViewModel.gson.toJson(history)
            // Matches the "Scheduled" check in onCommitPledge, so the sheet's edit flag agrees
            // with whether a returned history is kept.
            val canEdit = detail.ask.status == "Scheduled"
            bundle = Bundle().apply {
                putInt("logCallAskId", detail.ask.askId)
                putBoolean("logCallCanEditResult", canEdit)
                putBoolean("logCallCanCreatePledges", configuration.canCreatePledges)
                putString("logCallResults", results)
                putString("logCallPledge", pledgeString)
                putString("logCallHistory", historyString)
            }
        }
        LogCallSheet().apply {
            arguments = bundle
            // Registers this fragment so that the sheet's result comes back through
            // onCommitPledge.
            historyUpdater = this@AskDetail
        }.show(parentFragmentManager, "LogCall")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The insets request on the background and the padding listener on the app bar let the
        // header draw behind the status bar.
        binding.contactBackground.requestApplyInsetsWhenAttached()
        binding.detailAppBar.doOnApplyWindowInsets(AskInsetsPaddingListener(this))
        // Toolbar nav
        val nav = findNavController()
        val appBarConfiguration = AppBarConfiguration(nav.graph)
        binding.detailToolbar.setupWithNavController(nav, appBarConfiguration)
        binding.btnPreviousAsk.setOnClickListener { onPreviousClicked() }
        binding.btnNextAsk.setOnClickListener { onNextClicked() }
        // Tints the header from the navigation-argument initials before any detail loads; the
        // observer repeats this with the loaded contact's initials.
        val initials = args.initials
        setInitialsColor(initials)
        binding.avatar.setInitials(initials)
        binding.avatar.setOrganization(false)

        // Must be assigned before the pager reads it, since the lateinit property throws if read
        // unset. The tab flags come from configuration permissions.
        tabManager = TabsAdapter(this).apply {
            includeHistoryTab = asksViewModel.configuration.canViewAnyHistory
            includeNotesTab = asksViewModel.configuration.canViewNotes
            includeBioTab = asksViewModel.configuration.canViewBio
        }
        binding.detailTabs.run {
            adapter = tabManager
        }
        // Attached after the adapter is set, so the mediator can build one tab per adapter page.
        TabLayoutMediator(binding.detailTabLayout, binding.detailTabs, AskTabConfigurator(this)).attach()
        binding.contactHeaderDetails.btnNote.setOnClickListener(AskDetailActionClick(0, this))
        binding.contactHeaderDetails.btnCall.setOnClickListener(AskDetailActionClick(1, this))
        binding.contactHeaderDetails.btnSms.setOnClickListener(AskDetailActionClick(2, this))
    }

    override fun onViewReady() {
        // Index 0 feeds nextAsk and index 1 feeds previousAsk; the same observer class handles
        // both.
        asksViewModel.nextAsk.observe(viewLifecycleOwner, AskNavObserver(0, this))
        asksViewModel.previousAsk.observe(viewLifecycleOwner, AskNavObserver(1, this))
        asksViewModel.selectedAskDetail.observe(viewLifecycleOwner) { askDetail: DetailedAsk? ->
            if (askDetail == null) return@observe
            val detail: ContactDetail = askDetail.contactDetail
            val contact = detail.contact
            val initials = contact.initials()
            // use preferred address if exists, fallback to just the first
            val addresses: List<Address> = detail.addresses
            // Prefers an address flagged preferred, then the first one; the address row and its
            // icon are hidden only when the list is empty.
            var address: Address? = addresses.firstOrNull { obj: Address -> obj.isPreferred }
            if (address == null) address = addresses.firstOrNull()
            if (address == null) {
                binding.contactHeaderDetails.contactAddress.visibility = View.GONE
                binding.contactHeaderDetails.locationIcon.visibility = View.GONE
            } else {
                binding.contactHeaderDetails.contactAddress.visibility = View.VISIBLE
                binding.contactHeaderDetails.locationIcon.visibility = View.VISIBLE
                // Shows city and state or province, joined by a comma, e.g. "Austin, TX".
                binding.contactHeaderDetails.contactAddress.text =
                    (address.city + ", " + address.stateOrProvince).trim().toString()
            }
            val jobTitle = contact.employerAndOccupation()
            if (jobTitle.isEmpty())
                binding.contactHeaderDetails.contactJob.visibility = View.GONE
            else {
                binding.contactHeaderDetails.contactJob.text = jobTitle
                binding.contactHeaderDetails.contactJob.visibility = View.VISIBLE
            }
            binding.detailToolbarLayout.title = contact.displayName()
            binding.avatar.setInitials(initials)
            val url = contact.biographyImageUrl
            val avatarView = binding.avatar
            // A non-empty relative image path is appended to a fixed API host and loaded as a
            // bitmap into the avatar; otherwise any earlier photo is cleared, so the initials
            // show.
            if (!url.isNullOrEmpty()) {
                Uri.parse("https://api.calltime.example$url")
                    ?.let {
                        val c = requireActivity()
                        Glide.get(c)
                            .requestManagerRetriever
                            .get(c).asBitmap().load(it)
                            .into(AskAvatarImageTarget(avatarView, avatarView))
                    }
            } else {
                avatarView.clearPhoto()
            }
            setInitialsColor(initials)

            // Prefer the primary phone for SMS when it is a cell, otherwise the best known cell number
            var primaryPhone: Phone? = askDetail.primaryPhone
            // Keeps the primary phone only if its type is "Cell". Otherwise it takes the likely or
            // verified cell with the lowest status code, then the first phone typed "Cell", and
            // may end up null.
            if (primaryPhone == null || primaryPhone.phoneType != "Cell") {
                val sorted = detail.sortedPhones
                primaryPhone = sorted.filter {
                    (it.cellStatus == CellStatus.LIKELY_CELL || it.cellStatus == CellStatus.VERIFIED_CELL)
                }.minByOrNull { it.cellStatus!!.code }
                if (primaryPhone == null)
                    primaryPhone = sorted.firstOrNull { p: Phone -> p.phoneType == "Cell" }
            }
            smsContact = primaryPhone
            callContact = askDetail.primaryPhone
            binding.contactHeaderDetails.btnCall.isEnabled = callContact != null
            binding.contactHeaderDetails.btnSms.isEnabled = smsContact != null
            // The note button depends only on the note permission, not on the loaded contact.
            val canAddNotes = asksViewModel.configuration.canCreateNotes
            binding.contactHeaderDetails.btnNote.isEnabled = canAddNotes
        }
        asksViewModel.callState.observe(viewLifecycleOwner) { state: AskCallType? ->
            if (state == null) {
                binding.btnStartCalling.visibility = View.GONE
            } else {
                // LOG_CALL and CALL each show the footer button with their own label and click
                // handler; a null state or any other value hides it.
                when (state) {
                    AskCallType.LOG_CALL -> {
                        binding.btnStartCalling.visibility = View.VISIBLE
                        binding.btnStartCalling.setText(R.string.actions_log_call)
                        binding.btnStartCalling.setOnClickListener(AskFooterClick(1, this))
                    }
                    AskCallType.CALL -> {
                        binding.btnStartCalling.visibility = View.VISIBLE
                        binding.btnStartCalling.setText(R.string.actions_call)
                        binding.btnStartCalling.setOnClickListener(AskFooterClick(0, this))
                    }
                    else -> binding.btnStartCalling.visibility = View.GONE
                }
            }
        }
    }

    lateinit var tabManager: TabsAdapter

    /**
     * Only works when the view background is a LayerDrawable whose tint layer is a
     * GradientDrawable; any other background is left unchanged.
     */
    fun setHeaderTint(v: View, @ColorInt color: Int) {
        (v.background as? LayerDrawable)?.let {
            it.findDrawableByLayerId(R.id.detail_header_background_tint)?.let { d ->
                (d as? GradientDrawable)?.setColor(color)
            }
        }
    }

    /** Callback triggered when previous ask clicked. */
    private fun onPreviousClicked() {
        // Selects the neighbour in the view model before navigating, so the new screen observes
        // that ask.
        previousAsk?.let {
            asksViewModel.selectAsk(it.ask.askId)
            // Previous slides left, next slides right, each passing the neighbour's ask and
            // initials.
            findNavController().navigate(AskDetailDirections.showDetailSlideLeft(it.ask.askId, it.contactWithAddress.contact.initials()))
        }
    }

    /** Callback triggered when next ask clicked. */
    private fun onNextClicked() {
        // Mirrors onPreviousClicked with the next ask and the right-slide direction.
        nextAsk?.let {
            asksViewModel.selectAsk(it.ask.askId)
            findNavController().navigate(AskDetailDirections.showDetailSlideRight(it.ask.askId, it.contactWithAddress.contact.initials()))
        }
    }

    /** Observer for next and previous ask emissions from the view model. */
    private class AskNavObserver(private val index: Int, private val detail : AskDetail) : Observer<AskAndContact?> {
        /**
         * Indexes other than 0 and 1 are ignored.
         */
        override fun onChanged(ask: AskAndContact?) {
            // Each observer instance is fixed to one slot by its index, and the button is shown
            // only while the stored ask is non-null.
            when (index) {
                0 -> {
                    detail.nextAsk = ask
                    detail.binding.btnNextAsk.visibility =
                        if (detail.nextAsk != null) View.VISIBLE else View.GONE
                }
                1 -> {
                    detail.previousAsk = ask
                    detail.binding.btnPreviousAsk.visibility =
                        if (detail.previousAsk != null) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private fun onStartCallClicked() {
        // Does nothing when there is no primary phone; otherwise it dials the E.164 form through
        // onPhoneSelected.
        callContact?.let {
            onPhoneSelected(it.toE164Number())
        }
    }

    private fun onLogCallClicked() {
        // Logging a call opens the same log sheet that onLogCall builds.
        onLogCall()
    }

    /** Open the note form sheet. */
    private fun onNoteClicked() {
        // Shown on the child manager, so the sheet is a child of this fragment.
        NoteFormSheet().show(childFragmentManager, "NoteFormSheet")
    }

    /** Open the SMS form sheet. */
    private fun onSmsClicked() {
        // Passes the chosen SMS number to onMethodSelected, which records an attempt and opens the
        // template sheet.
        smsContact?.let {
            onMethodSelected(it.toE164Number(), MessageChannel.SMS)
        }
    }

    /** Tint the header and toolbar with a color chosen from the first of the provided initials. */
    fun setInitialsColor(initials: String) {
        // NFC composition turns a base letter plus a combining accent into one character, so the
        // first character checked is the whole letter.
        val normalized = Normalizer.normalize(initials, Normalizer.Form.NFC) // Compose accented characters
        val uppercased = normalized.uppercase()
        // Seven colors cycle through A to Z. Example: "ab" becomes 'A', which is pink; "mo"
        // becomes 'M', which is cyan. Digits, accented letters and other scripts fall to
        // gray_light.
        val colorId: Int = when (uppercased.first()) {
            'A', 'H', 'O', 'V' -> R.color.pink
            'B', 'I', 'P', 'W' -> R.color.green
            'C', 'J', 'Q', 'X' -> R.color.indigo
            'D', 'K', 'R', 'Y' -> R.color.purple
            'E', 'L', 'S', 'Z' -> R.color.yellow
            'F', 'M', 'T'      -> R.color.cyan
            'G', 'N', 'U'      -> R.color.orange
            else               -> R.color.gray_light
        }

        // Dark text on the light backgrounds, light text on all others
        val textColors = listOf(R.color.green, R.color.cyan, R.color.yellow, R.color.orange)
        // Example: cyan is in the list, so 'M' gets black text and dark status-bar icons, while
        // pink gets white text and light icons.
        val useLightText = colorId !in textColors
        val textColor = if (useLightText) Color.WHITE else Color.BLACK
        if (useLightText) {
            useLightStatusBarIcons()
        } else {
            useDarkStatusBarIcons()
        }
        val color = requireContext().getColor(colorId)
        binding.detailToolbar.setTitleTextColor(textColor)
        // SRC_IN recolors the back arrow to the text color while keeping its shape.
        binding.detailToolbar.navigationIcon?.setColorFilter(PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_IN))
        binding.detailToolbarLayout.setCollapsedTitleTextColor(textColor)
        // Both the toolbar and the scrim get the same tint, so the collapsed and expanded header
        // match.
        setHeaderTint(binding.detailToolbar, color)
        setHeaderTint(binding.bgScrim, color)
    }

    companion object {
        /** Call the primary phone directly, or offer it in an option picker. */
        @JvmStatic
        fun showCallOptions(detail : AskDetail, backed : Boolean) {
            // Returns without doing anything when there is no primary phone.
            val phone = detail.callContact ?: return
            // Unless backed is true, it dials at once; when true, it shows a single-option picker
            // with the call action, a formatted national-number title and the E.164 value.
            if(!backed) {
                detail.onPhoneSelected(phone.toE164Number())
            } else {
                val fragmentManager = detail.parentFragmentManager
                val bundle = Bundle()
                bundle.putInt("singleAction", ContactMethod.CALL.value)
                bundle.putString("singleTitle",
                    detail.requireContext().getString(R.string.actions_call_formatted, phone.formatNational()))
                bundle.putString("singleValue", phone.toE164Number())
                val picker = OptionPickerSheet()
                picker.arguments = bundle
                // The picker's interactor is this fragment, which implements
                // ContactActionListener.
                picker.setInteractor(detail)
                picker.show(fragmentManager, "OptionPicker")
            }
        }
    }
}
