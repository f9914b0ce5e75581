/*
 * Publishes a loading status, then for each tenant the repository emits, posts success with that
 * tenant plus its user, committee and state names to the view model.
 */
package app.menu

import app.contact.model.UserTenant
import app.data.api.DataFetch
import app.data.api.DataStatus
import kotlinx.coroutines.flow.collect

class CurrentTenantLoader(private val viewModel: TenancyViewModel) {

    suspend operator fun invoke() {
        viewModel.accountState.postValue(DataFetch(DataStatus.LOADING))
        viewModel.repository.getCurrentTenant().collect { ut: UserTenant? ->
            viewModel.accountState.postValue(DataFetch(DataStatus.SUCCESS, ut))
            // A null tenant clears all three names to empty strings rather than null.
            viewModel.selectedAccountName.postValue(ut?.userName.orEmpty())
            viewModel.selectedCommittee.postValue(ut?.committeeName.orEmpty())
            viewModel.selectedState.postValue(ut?.stateName.orEmpty())
        }
    }

}
