package com.zalralor.calltime.ui.user

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.model.Screen
import app.model.TenancyListItem
import app.model.UiEvent
import app.menu.GetAccountNamesCoroutine
import app.menu.TenantPickerFragment
import com.zalralor.calltime.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class Accounts : TenantPickerFragment() {

    override fun onResume() {
        super.onResume()
        trackScreen(Screen.CHOOSE_USER, Accounts::class.java.simpleName)
    }

    override fun onItemSelected(item: TenancyListItem, position: Int) {
        trackEvent(UiEvent.SELECT_USER, null, null)
        // Collection runs in lifecycleScope and is cancelled when the fragment is destroyed. Every
        // pair that selectAccountName emits goes to navigateByState.
        lifecycleScope.launch {
            tenancyViewModel.selectAccountName(item.title).collect {
                navigateByState(it.first, it.second)
            }
        }
    }

    override fun observeViewModel() {
        // The list shown is whatever accountOptions holds. Observing through viewLifecycleOwner
        // stops updates once the view is destroyed.
        tenancyViewModel.accountOptions.observe(viewLifecycleOwner) {
            adapter.submitList(it, null)
        }
        // Loading runs in viewModelScope, so view recreation does not cancel it.
        tenancyViewModel.viewModelScope.launch(tenancyViewModel.scope,
            block = { GetAccountNamesCoroutine(tenancyViewModel)() })

    }

    override fun setupNavigation() {
        super.setupNavigation()
        binding.toolbar.setTitle(R.string.tenancy_accounts_choose)
    }

    override fun onMenuNavigated() {
        findNavController().navigate(R.id.menuAccountSelected, Bundle(), null)
    }

    override fun navigateToAccounts() {
        // Already here.
    }
}
