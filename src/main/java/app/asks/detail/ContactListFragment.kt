package app.asks.detail

import android.os.Bundle
import android.view.ActionMode
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.activity.history.AskDetailAdapter
import app.activity.history.AskDetailInteractor
import app.activity.history.FormListener
import app.asks.templates.OptionPickerSheet
import app.asks.ui.BaseFragment
import app.contact.model.Email
import app.contact.model.Phone
import app.model.OptionPickerItem
import app.contact.AppHelpers.configureAppBar
import app.contact.AppHelpers.configureList
import app.user.data.util.AppHelpers
import com.zalralor.calltime.R
import com.zalralor.calltime.databinding.FragmentContactListBinding

/**
 * Base class used to represent a fragment that shows contact information such as phones and emails.
 * 
 */
open class ContactListFragment : BaseFragment(R.layout.fragment_contact_list), FormListener {

    val binding by AppHelpers.viewBinding(this, FragmentContactListBinding::bind)

    // Used to represent the index of the selected type, if applicable
    protected var selectedIndex = 0
    // Used to represent the selected value, if applicable
    protected var selectedValue: String? = null
    /** Represents the selected action mode */
    var actionMode: ActionMode? = null

    /**
     * Stays "1" until onCountryCodeChanged replaces it.
     */
    protected var prefix = "1"

    /**
     * Sets up the toolbar and the contact list once the view has been created
     *
     * @param view View created, see [View]
     * @param savedInstanceState Bundle
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // The adapter is a property built with the fragment, so the same instance is attached to
        // every new view.
        this.binding.rvContacts.adapter = adapter
        this.binding.rvContacts.configureList()
    }

    /**
     * Adapter for the form
     */
    protected val adapter: AskDetailAdapter = AskDetailAdapter(object : AskDetailInteractor {
        // Log call and view all do nothing in this list.
        override fun onLogCallClicked() = Unit
        override fun onViewAllPhones() = Unit

        override fun onViewAllEmails() = Unit

        // Shown in national format but passed on as E.164. Opt-out is always offered, while number
        // actions are offered only for cell phones.
        override fun onPhoneClicked(phone: Phone) {
            val item = OptionPickerItem(
                displayText = phone.formatNational(),
                value = phone.toE164Number(),
                showOptOut = true,
                showNumberActions = phone.isCellPhone)
            openOptionPicker(item)
        }
        // Emails use the same string for display and value, with no opt-out or number actions.
        override fun onEmailClicked(email: Email) {
            val value = email.email
            val item = OptionPickerItem(
                displayText = value,
                value = value,
                showOptOut = false,
                showNumberActions = false)
            openOptionPicker(item)
        }
    }, this)

    /**
     * Setup the relationship between the toolbar and its options/navigation
     */
    protected open fun setupToolbar() {
        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        this.binding.contactToolbar.apply {
            setupWithNavController(navController, appBarConfiguration)
        }
        // The save button starts disabled; onValueChanged enables it once the input reports a valid
        // status.
        this.binding.btnFooterSave.setOnClickListener { finishActionMode() }
        this.binding.btnFooterSave.isEnabled = false
        this.binding.contactAppToolbar.configureAppBar()
    }

    /**
     * Hides the keyboard when the view is destroyed
     */
    override fun onDestroyView() {
        super.onDestroyView()
        AppHelpers.hideKeyboard(this)
    }

    /**
     * Shows the footer save button
     */
    open fun showSaveButton() {
        this.binding.btnFooterSave.visibility = View.VISIBLE
    }

    /**
     * Hides the footer save button and updates the list view
     */
    open fun hideSaveButton() {
        this.binding.btnFooterSave.visibility = View.GONE
        this.binding.rvContacts.requestApplyInsets()
    }

    /**
     * Finish the contextual action mode, if there is one
     */
    open fun finishActionMode() {
        // Does nothing when no action mode is active.
        actionMode?.finish()
    }

    /**
     * Opens the option picker sheet for the given item
     */
    protected fun openOptionPicker(pickerItem: OptionPickerItem) {
        // The picker reads the item from its arguments under "pickerItem", and the handler
        // receives the same bundle.
        val bundle = Bundle().apply { putParcelable("pickerItem", pickerItem) }
        val fragmentManager = parentFragmentManager

        OptionPickerSheet().apply {
            arguments = bundle
            // Inside apply, this is the sheet, so the fragment is passed explicitly as
            // this@ContactListFragment.
            setInteractor(ContactActionHandler(this, fragmentManager, this@ContactListFragment, bundle))
        }.show(fragmentManager, "OptionPicker")
    }

    override fun onAddClicked() {
        binding.contactToolbar.startActionMode(EditActionCallback(this))
    }

    override fun onValueChanged(value: String, isValid: Boolean) {
        // The menu save item and the footer button share one enabled state. The menu part is
        // skipped when no action mode is active.
        actionMode?.menu?.findItem(R.id.save)?.isEnabled = isValid
        binding.btnFooterSave.isEnabled = isValid

        // The value is stored even when isValid is false.
        selectedValue = value
    }

    override fun onTypeSelected(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
    }

    override fun onCountryCodeChanged(prefix: String) {
        this.prefix = prefix
    }
}
