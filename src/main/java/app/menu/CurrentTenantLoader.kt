package app.menu

import app.contact.model.UserTenant
import app.data.api.DataFetch
import app.data.api.DataStatus
import kotlinx.coroutines.flow.collect

class CurrentTenantLoader(private val viewModel: TenancyViewModel) {

    suspend fun load() {
        // Observers see LOADING until the repository's first emission replaces it with SUCCESS.
        viewModel.accountState.value = DataFetch(DataStatus.LOADING)
        viewModel.repository.getCurrentTenant().collect { ut: UserTenant? ->
            viewModel.accountState.value = DataFetch(DataStatus.SUCCESS, ut)
            // A null tenant clears the query and both selections to empty strings.
            viewModel.committeeQuery.value = ut?.userName.orEmpty()
            viewModel.selectedCommittee.value = ut?.committeeName.orEmpty()
            viewModel.selectedState.value = ut?.stateName.orEmpty()
        }
    }

}
