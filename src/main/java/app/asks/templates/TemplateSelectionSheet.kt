/*
 * Bottom sheet that lets the user pick a follow-up template and passes its subject and message to
 * the hosting activity as an email or a text message. newInstance packs the channel, recipient,
 * ask id, BCC address and templates into arguments and observes the view model's template
 * LiveData. onViewCreated reads the same keys back, and onSaveInstanceState writes them, so a
 * restore works like a first launch. Each selection change updates followUpTemplateId and calls
 * refreshUi.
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
import app.contact.model.FollowUpTemplate
import app.contact.model.MessageChannel
import app.model.PickerChoice
import app.asks.ui.AsksViewModel
import app.asks.ui.selectedAskId
import com.zalralor.calltime.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TemplateSelectionSheet : BaseSheetFragment(), TemplateSelectionListener, CoroutineScope {
    private val scope = Job()
    override val coroutineContext = scope + Dispatchers.Main

    /**
     * Stays 0 unless a positive id arrives, and only a positive id is saved.
     */
    private var askId: Int = 0
    private var bccEmailAddress: String? = null
    private var followUpTemplateId: Int? = null
    private var method: MessageChannel = MessageChannel.EMAIL
    private var numberOrEmail: String = ""
    private lateinit var recyclerView: RecyclerView
    private lateinit var saveButton: Button
    private lateinit var bottomFrame: View

    private var displayedTemplates: List<PickerChoice> = emptyList()

    private var templates: List<FollowUpTemplate> = emptyList()

    /**
     * The fragment itself is the listener, so row taps call selectTemplate or clearSelection here.
     */
    private val adapter = OptionPickerAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.template_selection_sheet, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        scope.cancel()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Each key is written only when it holds a usable value, so any key left out gets
        // onViewCreated's defaults; for example, after clearSelection no FollowUpTemplateId is
        // saved, and a restore leaves nothing selected.
        if (askId > 0) {
            outState.putInt("AskId", askId)
        }
        if (!bccEmailAddress.isNullOrBlank()) {
            outState.putString("BccEmailAddress", bccEmailAddress)
        }
        followUpTemplateId?.also { outState.putInt("FollowUpTemplateId", it) }
        outState.putInt("FollowUpTemplateMethodId", method.code)
        if (numberOrEmail.isNotBlank()) {
            outState.putString("NumberOrEmail", numberOrEmail)
        }
        if (templates.isNotEmpty()) {
            outState.putSerializable(
                "Templates",
                templates as ArrayList<FollowUpTemplate>
            )
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView = view.findViewById(R.id.rv_template_selection)
        saveButton = view.findViewById(R.id.btn_send_text_message)
        // Does nothing until a template is selected; subject and message are null if the selected
        // id is no longer in the list.
        saveButton.setOnClickListener {
            followUpTemplateId?.also { templateId ->
                val template = templates.firstOrNull{ it.id == templateId }
                send(
                    subject = template?.subject,
                    message = template?.message
                )
                dismissSheet()
            }
        }

        bottomFrame = view.findViewById(R.id.bottom_frame)

        val toolbar = view.findViewById<Toolbar>(R.id.template_selection_toolbar)
        setupToolbar(toolbar)

        recyclerView.adapter = adapter

        // Saved state replaces the arguments entirely, so once state exists the arguments are not
        // read.
        val arguments = savedInstanceState ?: arguments

        // newInstance stores -1 when no ask is selected, and a non-positive id keeps the default
        // 0.
        arguments?.getInt("AskId", -1)?.also{ id ->
            if (id > 0)
                askId = id
        }

        arguments?.getString("BccEmailAddress", null)?.also {
            if (!it.isNullOrBlank()) {
                bccEmailAddress = it
            }
        }

        arguments?.getInt("FollowUpTemplateId", -1)?.also {
            if (it > 0)
                followUpTemplateId = it
        }

        // An unknown code leaves the channel at EMAIL.
        arguments?.getInt("FollowUpTemplateMethodId", -1)?.also {
            MessageChannel.byCode[it]?.also {ch ->
                method = ch
            }
        }

        (arguments?.getString("NumberOrEmail", "") ?: "").also {
            if (it.isNotBlank())
                numberOrEmail = it
        }

        // An empty list does not replace templates already set, for example by the observer in
        // newInstance.
        arguments?.getSerializable("Templates")?.also{
            val list = it as ArrayList<FollowUpTemplate>
            if (list.isNotEmpty())
                templates = list
        }

        // Runs after every field is restored, so the first row list and button state reflect them.
        refreshUi()
    }

    override fun setupToolbar(toolbar: Toolbar) {
        super.setupToolbar(toolbar)

        toolbar.run {
            // Cancel is always shown and the navigation icon is removed, which leaves cancel as
            // the only toolbar action that dismisses.
            menu.findItem(R.id.cancel).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.cancel -> {
                        dismissSheet()
                        return@setOnMenuItemClickListener true
                    }
                    else -> false
                }
            }
            navigationIcon = null
            setNavigationOnClickListener(null)
        }
    }

    override fun selectTemplate(id: String) {
        // Ids are produced by Int.toString in refreshUi, so this parse reverses that step.
        this.followUpTemplateId = Integer.parseInt(id)
        refreshUi()
    }

    private fun refreshUi() {
        // Example: templates 3 and 7 with 7 selected give three rows, with 7 checked and the
        // NoneChoice row appended last, so the list is never empty.
        launch(Dispatchers.IO) {
            val templateId = followUpTemplateId
            val choices = templates
                .map {
                    PickerChoice.PickerOption(
                        id = it.id.toString(),
                        title = it.name,
                        subtitle = it.description,
                        isChecked = templateId != null && templateId == it.id,
                        plainType = true
                    )
                } + PickerChoice.NoneChoice(getString(R.string.actions_continue_without_a_template))

            // submitList is called back on Main because the adapter must be updated on the main
            // thread.
            launch(Dispatchers.Main) {
                displayedTemplates = choices
                adapter.submitList(choices)
            }
        }

        // The button and bottom frame change at once, before the rebuilt list arrives, and are
        // shown only while a template is selected.
        val isEnabled = followUpTemplateId != null
        saveButton.isEnabled = isEnabled
        saveButton.text = getString(
            if (method === MessageChannel.EMAIL) {
                R.string.actions_create_an_email
            } else {
                R.string.actions_send_a_text_message
            }
        )

        bottomFrame.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }

    override fun send(subject: String?, message: String?) {
        // If the activity is not a ContactActionListener, nothing is sent.
        val listener = activity as? ContactActionListener
        // Email receives the subject and BCC address, while SMS drops the subject and passes the
        // ask id.
        if (method === MessageChannel.EMAIL) {
            listener?.onEmailSelected(
                this.numberOrEmail,
                subject,
                message,
                this.bccEmailAddress
            )
        } else {
            listener?.onSmsSelected(
                this.numberOrEmail,
                message,
                askId
            )
        }
    }

    override fun clearSelection() {
        followUpTemplateId = null
        refreshUi()
    }

    companion object {
        fun newInstance(
            method: MessageChannel,
            numberOrEmail: String,
            asksViewModel: AsksViewModel
        ): TemplateSelectionSheet {
            // EMAIL reads emailTemplates. Every other channel reads textTemplates.
            val data = when (method) {
                MessageChannel.EMAIL -> asksViewModel.emailTemplates
                else -> asksViewModel.textTemplates
            }
            val askId = asksViewModel.selectedAskId ?: -1
            val contactBccAddress = asksViewModel.configuration.user.bccEmailAddress
            val args = Bundle()
            val fragment = TemplateSelectionSheet()
            args.putInt("AskId", askId)
            if (contactBccAddress.isNullOrBlank().not())
                args.putString("BccEmailAddress", contactBccAddress)
            args.putInt("FollowUpTemplateMethodId", method.code)
            args.putString("NumberOrEmail", numberOrEmail)
            // Templates already loaded go into the arguments, so the first render has them.
            data.value?.also {
                args.putSerializable("Templates", it as ArrayList<FollowUpTemplate>)
            }
            fragment.arguments = args
            // The observer is tied to the fragment's lifecycle, and each new list replaces
            // templates and redraws; an empty list skips the picker by sending with no subject or
            // message and then dismissing.
            data.observe(fragment) {
                fragment.templates = it
                if (it.isNotEmpty()) {
                    fragment.refreshUi()
                } else {
                    fragment.send(null, null)
                    fragment.dismissSheet()
                }
            }

            return fragment
        }
    }
}
