/*
 * Turns the repository's tenant flow into load states on accountsLoadState. Each emitted list is
 * posted as SUCCESS, and an upstream failure is posted once as ERROR with its cause, after which
 * the flow ends.
 */
package app.menu

import app.data.api.DataFetch
import app.data.api.DataStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class FetchTenantsCoroutine(private val viewModel: TenancyViewModel, private val refresh: Boolean) {

    suspend operator fun invoke() {
        // refresh selects getAllTenants over getTenantList, and both flows share the same catch
        // and collect.
        if (!refresh) {
            viewModel.repository.getTenantList()
        } else {
            viewModel.repository.getAllTenants()
        }.catch { cause ->
            viewModel.accountsLoadState.postValue(
                DataFetch(
                    DataStatus.ERROR,
                    data = null,
                    error = cause
                )
            )
        }.collect {
            viewModel.accountsLoadState.postValue(
                DataFetch(
                    DataStatus.SUCCESS,
                    data = it,
                    error = null
                )
            )
        }
    }
}
