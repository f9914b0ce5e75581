/*
 * Handles the choices made in an option picker sheet, sending each one either to the hosting
 * activity or to the contact list's asks view model. A phone choice goes through the activity's
 * ResultListener and then records the call attempt. A channel choice refreshes the follow-up
 * template in the background and opens a template selection sheet. SMS and email choices do
 * nothing here, and the arguments bundle is accepted but not kept.
 */
package app.asks.detail

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import app.asks.templates.ContactActionListener
import app.asks.templates.OptionPickerSheet
import app.asks.templates.TemplateSelectionSheet
import app.contact.model.MessageChannel
import app.ui.base.ResultListener
import kotlinx.coroutines.launch

class ContactActionHandler(
        private val fragment: OptionPickerSheet,
        private val fragmentManager: FragmentManager,
        private val presenter: ContactListFragment,
        arguments: Bundle?
): ContactActionListener {

    /**
     * Forwarded only when the activity implements ContactActionListener; otherwise the value is dropped.
     */
    override fun onValueSelected(value: String) {
        (fragment.activity as? ContactActionListener)?.onValueSelected(value)
    }

    override fun onSmsSelected(number: String, body: String?, askId: Int) {
    }

    override fun onEmailSelected(emailAddress: String, subject: String?, content: String?, bcc: String?) {
    }

    override fun onMethodSelected(numberOrEmail: String, method: MessageChannel) {
        val viewModel = presenter.asksViewModel
        val code = method.code
        // The refresh runs on the view model's scope and dispatcher and is not awaited, so the
        // template sheet opens at once, possibly before the refresh is done.
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            viewModel.refreshFollowUpTemplate(code)
        }
        TemplateSelectionSheet.newInstance(method, numberOrEmail,
                presenter.asksViewModel)
                .show(fragmentManager, "TemplateSelectionSheet")
    }

    override fun onPhoneSelected(number: String) {
        (fragment.activity as? ResultListener)?.callNumber(number, { callStarted ->
            presenter.asksViewModel.onCallAttempted()
            // The attempt is recorded whether or not the call started, but a notification is
            // scheduled only when it did.
            if (callStarted) {
                presenter.asksViewModel.scheduleNotification(fragment.requireContext())
            }
        })
    }
}
