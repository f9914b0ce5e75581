/*
 * Committee picker built on TenantPickerFragment. observeViewModel fills the list from
 * committeeOptions and starts GetCommitteeNamesCoroutine on the tenancy view model. Picking a row
 * reports SELECT_COMMITTEE and passes each (first, second) pair from selectCommitteeName to
 * navigateByState. The navigate overrides map destinations to this fragment's nav actions, with
 * committees itself a no-op.
 */
package com.zalralor.calltime.ui.user

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.model.Screen
import app.model.TenancyListItem
import app.model.UiEvent
import app.menu.GetCommitteeNamesCoroutine
import app.menu.TenantPickerFragment
import com.zalralor.calltime.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class Committees : TenantPickerFragment() {

    override fun onResume() {
        super.onResume()
        trackScreen(Screen.CHOOSE_COMMITTEE, Committees::class.java.simpleName)
    }

    override fun onItemSelected(item: TenancyListItem, position: Int) {
        trackEvent(UiEvent.SELECT_COMMITTEE, null, null)
        // Each pair emitted by selectCommitteeName goes to navigateByState. Collection is
        // cancelled with the fragment's lifecycleScope.
        lifecycleScope.launch {
            tenancyViewModel.selectCommitteeName(item.title).collect {
                navigateByState(it.first, it.second)
            }
        }
    }

    override fun observeViewModel() {
        tenancyViewModel.committeeOptions.observe(viewLifecycleOwner) {
            adapter.submitList(it, null)
        }
        // Loading runs in the tenancy view model's own scope, so it can outlive this view. Its
        // results reach the list only through committeeOptions.
        tenancyViewModel.viewModelScope.launch(tenancyViewModel.scope,
            block = { GetCommitteeNamesCoroutine(tenancyViewModel)() })
    }

    override fun setupNavigation() {
        super.setupNavigation()
        binding.toolbar.setTitle(R.string.tenancy_committees_choose)

        findNavController()
            .also { navController ->
                // Opened from the menu screen when the previous non-graph destination is the menu.
                val hasMenu = navController.previousBackStackEntry
                    ?.destination?.id == R.id.menu

                // With no menu entry behind this screen there is nothing to go back to. The up
                // icon and its listener are cleared, and a cancel item that signs the user out is
                // offered instead.
                if (!hasMenu) {
                    binding.toolbar.run {
                        setNavigationIcon(null)
                        setNavigationOnClickListener(null)
                        inflateMenu(R.menu.cancel)
                        setOnMenuItemClickListener {

                            // Returning true consumes the cancel tap. Any other item returns false
                            // and is left to default handling.
                            when (it.itemId) {
                                R.id.cancel -> {
                                    viewModel.signOut(requireActivity())
                                    true
                                }
                                else -> false
                            }
                        }
                    }
                }
            }
    }

    override fun onMenuNavigated() {
        // Every navigate call here passes an empty Bundle and no NavOptions, so destinations
        // receive no arguments.
        findNavController().navigate(R.id.menuCommitteeSelected, Bundle(), null)
    }

    override fun navigateToAccounts() {
        findNavController().navigate(R.id.committeeSelectAccount, Bundle(), null)
    }

    override fun navigateToCommittees() {
        // Already here.
    }

    override fun navigateToStates() {
        findNavController().navigate(R.id.committeeSelectState, Bundle(), null)
    }
}
