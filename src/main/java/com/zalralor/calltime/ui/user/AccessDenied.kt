/*
 * Screen shown when the user is not authorised, recording USER_UNAUTHORIZED on each resume. It
 * offers two actions: sign out through the shared viewModel, or retry by resetting the auth state
 * and clearing the tenant.
 */
package com.zalralor.calltime.ui.user

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.contact.AppHelpers.viewBinding
import app.model.Screen
import app.viewmodel.AuthState
import app.viewmodel.clearTenantAndRefresh
import app.menu.BaseMenuFragment
import com.zalralor.calltime.R
import com.zalralor.calltime.databinding.FragmentAccessDeniedBinding
import kotlinx.coroutines.launch

class AccessDenied : BaseMenuFragment(R.layout.fragment_access_denied) {
    private val binding by viewBinding(FragmentAccessDeniedBinding::bind)

    override fun onResume() {
        super.onResume()
        trackScreen(Screen.USER_UNAUTHORIZED, AccessDenied::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnLogout.setOnClickListener {
            viewModel.signOut(requireActivity())
        }
        binding.btnRetry.setOnClickListener {
            // Idle is set before the refresh is launched. The refresh runs in viewModelScope with
            // viewModel.scope as its context, so it is not cancelled when this fragment goes away.
            viewModel.updateState(AuthState.Idle)
            viewModel.viewModelScope.launch(viewModel.scope) { viewModel.clearTenantAndRefresh() }
        }
    }
}
