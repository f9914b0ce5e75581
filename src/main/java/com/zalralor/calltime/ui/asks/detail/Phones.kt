/*
 * Contact-list screen for phone numbers. It sets the toolbar title, syncs the shared view model's
 * phone-form flag with the save button, and submits the view model's phone items to the adapter.
 * Finishing action mode with a selected value builds a phone DTO from that value, the configured
 * phone type at the selected index and the prefix, then launches SavePhoneCoroutine on the view
 * model's scope with its dispatcher. Analytics calls record form shows, additions and the screen
 * view.
 */
package com.zalralor.calltime.ui.asks.detail

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.asks.ui.SavePhoneCoroutine
import app.asks.detail.ContactListFragment
import app.contact.dto.DetailedPersonPhoneDto
import app.model.Screen
import app.model.UiEvent
import com.zalralor.calltime.R
import kotlinx.coroutines.launch

class Phones : ContactListFragment() {
    override fun setupToolbar() {
        super.setupToolbar()
        binding.toolbar.setTitle(R.string.phones)
    }

    override fun hideSaveButton() {
        super.hideSaveButton()
        asksViewModel.showPhoneForm.value = false
    }

    override fun showSaveButton() {
        super.showSaveButton()
        trackEvent(UiEvent.SHOW_PHONE_FORM, null, null)
        asksViewModel.showPhoneForm.value = true
    }

    override fun onViewReady() {
        // The observer is bound to viewLifecycleOwner, so it detaches with the view and is not
        // duplicated when the view is recreated.
        asksViewModel.phoneItems.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it, null)
        })
    }

    override fun finishActionMode() {
        super.finishActionMode()
        // Without a selected value, nothing is saved or tracked.
        selectedValue?.let {
            // selectedIndex has to be a valid position in the configured phone types, otherwise
            // this indexing throws.
            val phoneType = asksViewModel.configuration.getPhoneTypes()[selectedIndex]

            val viewModel = asksViewModel
            // A null prefix falls back to "1".
            val phone = DetailedPersonPhoneDto(
                it,
                phoneType.phoneTypeName,
                prefix ?: "1"
            )
            // Saving needs loaded ask detail; when it is null the launch is skipped but
            // PHONE_ADDED is still tracked.
            viewModel.askDetail.value?.let { askDetail ->
                viewModel.viewModelScope.launch(
                    viewModel.dispatcher,
                    block = SavePhoneCoroutine(viewModel, askDetail, phone, null)
                )
            }
            trackEvent(UiEvent.PHONE_ADDED, null, null)
        }
    }

    override fun onStart() {
        super.onStart()
        trackScreen(Screen.PHONES, Phones::class.java.simpleName)
    }

}
