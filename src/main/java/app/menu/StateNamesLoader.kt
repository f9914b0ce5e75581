/*
 * Fetches state tenant names filtered by the selected committee and state, and marks the name
 * matching the current state. Each emitted list is stored, and then FilterStateNamesCoroutine is
 * launched with the current state label and that list.
 */
package app.menu

import androidx.lifecycle.viewModelScope
import app.calltime.tenant.data.TenantType
import app.model.TenancyListItem
import app.contact.AppHelpers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map

class StateNamesLoader(private val viewModel: TenancyViewModel) {

    suspend fun load() {
        // Read once before collecting, so every emitted list is marked against the state at call
        // time.
        val selectedState = viewModel.selectedState.value
        viewModel.repository.getTenantNames(
            TenantType.STATE,
            committee = viewModel.selectedCommittee.value,
            state = viewModel.selectedState.value
        )
            .map { list ->
                list.map {
                    // Only a name exactly equal to that captured state is marked selected, and the
                    // second value is always null.
                    TenancyListItem(it, null, isSelected = it == selectedState)
                }
            }
            .collect { list ->
                viewModel.stateList.value = list
                viewModel.selectedStateLabel.value = viewModel.selectedStateLabel.value
                AppHelpers.launch(
                    viewModel.viewModelScope,
                    FilterStateNamesCoroutine(
                        viewModel,
                        viewModel.selectedStateLabel.value,
                        list
                    )
                )
            }
    }

}
