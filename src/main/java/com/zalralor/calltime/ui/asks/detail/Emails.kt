/*
 * Contact-list screen for email addresses. It titles the toolbar, mirrors the save button's
 * visibility into the shared view model's email-form flag, and feeds the view model's email items
 * to the list adapter. When action mode finishes with a value selected, it builds an email DTO
 * from that value and the configured email type at the selected index, then launches
 * SaveEmailCoroutine on the view model's scope and dispatcher. Analytics events record form shows,
 * additions and screen views.
 */
package com.zalralor.calltime.ui.asks.detail

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.asks.ui.SaveEmailCoroutine
import app.asks.detail.ContactListFragment
import app.contact.dto.MatchCandidateEmailDto
import app.model.Screen
import app.model.UiEvent
import com.zalralor.calltime.R
import kotlinx.coroutines.launch

class Emails : ContactListFragment() {
    override fun setupToolbar() {
        super.setupToolbar()
        binding.toolbar.setTitle(R.string.emails)
    }

    override fun hideSaveButton() {
        super.hideSaveButton()
        asksViewModel.showEmailForm.value = false
    }
    override fun showSaveButton() {
        super.showSaveButton()
        trackEvent(UiEvent.SHOW_EMAIL_FORM, null, null)
        asksViewModel.showEmailForm.value = true
    }

    override fun onViewReady() {
        // Observing with viewLifecycleOwner ties the subscription to the view, so a recreated view
        // registers afresh instead of stacking observers.
        asksViewModel.emailItems.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it, null)
        })
    }

    override fun finishActionMode() {
        super.finishActionMode()
        // With no selected value, nothing is saved or tracked.
        selectedValue?.let {
            // selectedIndex must fall inside the configured email types list, or this lookup
            // throws.
            val emailType = asksViewModel.configuration.getEmailTypes()[selectedIndex]
            val viewModel = asksViewModel
            // A null type name becomes an empty string through orEmpty.
            val email = MatchCandidateEmailDto(
                it,
                emailType.type.orEmpty(),
                "S"
            )
            // The save runs only once ask detail has loaded; if it is null, nothing is saved but
            // EMAIL_ADDED below is still tracked.
            viewModel.askDetail.value?.let { askDetail ->
                viewModel.viewModelScope.launch(
                    viewModel.dispatcher,
                    block = SaveEmailCoroutine(viewModel, askDetail, email, null)
                )
            }
            trackEvent(UiEvent.EMAIL_ADDED, null, null)
        }

    }
    override fun onStart() {
        super.onStart()
        trackScreen(Screen.EMAILS, Emails::class.java.simpleName)
    }
}
