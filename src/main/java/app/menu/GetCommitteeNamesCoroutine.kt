/*
 * Loads committee names for the selected committee and state and flags the selected committee. It
 * gives the state as subtitle only to that committee, then publishes the list to committeeList and
 * the options to committeeOptions.
 */
package app.menu

import androidx.lifecycle.viewModelScope
import app.calltime.tenant.data.TenantType
import app.model.TenancyListItem
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class GetCommitteeNamesCoroutine(private val viewModel: TenancyViewModel) {

    suspend operator fun invoke() {
        // Both selections are read once, so every emission is compared against the same values.
        val stateName = viewModel.selectedState.value
        val committeeName = viewModel.selectedCommittee.value
        viewModel.repository.getTenantNames(
            TenantType.COMMITTEE,
            null,
            committeeName,
            stateName
        ).map {
            // For example, with committee "A" selected in state "X", names [A, B] become A
            // (subtitle X, selected) and B (no subtitle, not selected).
            it.map { name ->
                TenancyListItem(
                    title = name,
                    subtitle = if (name == committeeName) {
                        stateName
                    } else {
                        null
                    },
                    isSelected = name == committeeName
                )
            }
        }.collect {
            viewModel.committeeList.postValue(it)
            viewModel.selectedCommitteeLabel.value.let { committeeLabel ->
                viewModel.selectedCommitteeLabel.postValue(committeeLabel)
                // A non-empty label is filtered in a launched coroutine, while a null or empty
                // label posts the whole list directly.
                if (!committeeLabel.isNullOrEmpty()) {
                    viewModel.viewModelScope.launch {
                        FilterCommitteeNamesCoroutine(
                            viewModel = viewModel,
                            committees = it,
                            committeeName = committeeLabel
                        ).invoke()
                    }
                } else {
                    viewModel.committeeOptions.postValue(it)
                }
            }
        }
    }
}
