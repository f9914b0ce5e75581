/*
 * Tenant picker step that lists state names and reacts when one is picked. observeViewModel feeds
 * tenancyViewModel.stateOptions into the adapter, then asks for the names. Picking an item records
 * SELECT_STATE and collects the flow returned by selectStateName, passing each pair to
 * navigateByState. The toolbar is titled for choosing a state, and the inherited navigateToStates
 * does nothing here.
 */
package com.zalralor.calltime.ui.user

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zalralor.calltime.R
import app.model.Screen
import app.model.TenancyListItem
import app.model.UiEvent
import app.menu.TenantPickerFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class States : TenantPickerFragment() {

    override fun navigateToStates() {

        // Do nothing
    }

    override fun onItemSelected(
        item: TenancyListItem,
        position: Int,
    ) {

        trackEvent(UiEvent.SELECT_STATE, null, null)

        // Collection runs in the fragment's lifecycleScope and is cancelled when the fragment is
        // destroyed; every pair the flow emits triggers navigateByState, not only the first.
        lifecycleScope.launch {

            val stateFlow = tenancyViewModel.selectStateName(item.title)

            stateFlow.collect {
                navigateByState(it.first, it.second)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreen(Screen.CHOOSE_STATE, States::class.java.simpleName)
    }

    fun navigateNext() {

        findNavController().navigate(
            R.id.stateSelectAccount, Bundle(), null
        )
    }

    override fun observeViewModel() {

        // Each new stateOptions value replaces the adapter's list through submitList.
        tenancyViewModel.stateOptions.observe(viewLifecycleOwner) {

            adapter.submitList(it)
        }
        tenancyViewModel.fetchStateNames()
    }

    override fun onMenuNavigated() {

        findNavController().navigate(
            R.id.menuCommitteeStateSelected,
            Bundle(),
            null
        )
    }

    override fun setupNavigation() {

        super.setupNavigation()
        binding.toolbar.setTitle(R.string.tenancy_states_choose)
    }
}
