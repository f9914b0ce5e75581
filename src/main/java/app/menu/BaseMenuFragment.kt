/*
 * Base class for menu screens: it routes navigation by tenant type and passes tenant-list loads on
 * to subclasses. onViewCreated observes the shared TenancyViewModel's accountsLoadState and hands
 * each DataFetch to onFetchRequest. The navigate methods and hooks are open for overriding. When
 * no tenant type is given, navigateByState looks for the menu destination on the back stack, then
 * for the tenancy login destination.
 */
package app.menu

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.calltime.tenant.data.TenantType
import app.contact.model.UserTenant
import app.data.api.DataFetch
import app.ui.base.ScreenBase
import com.zalralor.calltime.R

abstract class BaseMenuFragment(layoutId: Int) : ScreenBase(layoutId) {

    /**
     * Scoped to the activity, so fragments of the same activity share one instance; the factory
     * reads viewModel.tenancyRepo only when the property is first used.
     */
    val tenancyViewModel: TenancyViewModel by activityViewModels { TenancyViewModelFactory(viewModel.tenancyRepo) }

    open fun onFetchRequest(fetchRequest: DataFetch<List<UserTenant>>) {}

    open fun navigateToAccounts() {
        findNavController().navigate(R.id.accounts)
    }

    open fun navigateToCommittees() {
        findNavController().navigate(R.id.committees)
    }

    open fun navigateToStates() {
        findNavController().navigate(R.id.states)
    }

    fun navigateByState(tenantType: TenantType?, tenant: UserTenant?) {
        // A null type means no tenant kind is chosen, so the menu-or-login fallback decides
        // instead.
        if (tenantType == null) {
            navigateToMenuOrLogin(tenant)
            return
        }
        when (tenantType) {
            TenantType.COMMITTEE -> {
                navigateToCommittees()
            }
            TenantType.ACCOUNT -> {
                navigateToAccounts()
            }
            TenantType.STATE -> {
                navigateToStates()
            }
        }
    }

    open fun onMenuNavigated(){}

    // Falls back to the tenancy login destination when the menu one fails
    open fun navigateToMenuOrLogin(tenant: UserTenant?) {
        try {
            // getBackStackEntry throws when R.id.menu is not on the back stack, which sends
            // control to the catch branch.
            findNavController().getBackStackEntry(R.id.menu)
            onMenuNavigated()
        } catch (t: Throwable) {
            // If loginTenancy is also absent, the exception is swallowed and nothing happens.
            try {
                findNavController().getBackStackEntry(R.id.loginTenancy)
                if (tenant != null) {
                    viewModel.changeTenants(tenant)
                }
            } catch (_: Throwable) {

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tenancyViewModel.accountState.observe(
            viewLifecycleOwner) { _ ->
        }
        tenancyViewModel.accountsLoadState.observe(
            viewLifecycleOwner
        ) { fetchRequest ->
            onFetchRequest(fetchRequest)
        }
    }
}
