/*
 * Loading screen for tenant selection during login: on view creation it asks tenancyViewModel to
 * load tenants, then acts on the fetch result delivered to onFetchRequest. A successful fetch with
 * exactly one tenant switches to that tenant through the shared viewModel. Any other count
 * navigates to committee selection, and an error resets the auth state to Empty.
 */
package com.zalralor.calltime.ui.user

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.zalralor.calltime.R
import app.contact.model.UserTenant
import app.data.api.DataFetch
import app.data.api.DataStatus
import app.viewmodel.AuthState
import app.menu.BaseMenuFragment

class LoginTenancy : BaseMenuFragment(R.layout.fragment_app_loading) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        tenancyViewModel.loadData(true)
    }

    override fun onFetchRequest(fetchRequest: DataFetch<List<UserTenant>>) {

        when (fetchRequest.status) {
            DataStatus.SUCCESS -> {
                val data = fetchRequest.data ?: listOf()
                // Zero tenants and several tenants both open the committee picker; a null data
                // list is treated as empty, so it also navigates there.
                if (data.size != 1) {
                    navigateToCommittees()
                } else {
                    val member = data[0]
                    member?.let { viewModel.changeTenants(it) }
                }
            }
            DataStatus.ERROR -> viewModel.updateState(AuthState.Empty)
            else -> {}
        }

    }

    override fun navigateToCommittees() {

        findNavController().navigate(
            R.id.loginSelectCommittee, Bundle(), null
        )
    }

    override fun navigateToMenuOrLogin(userTenant: UserTenant?) {

        userTenant?.let { viewModel.changeTenants(it) }
    }
}
