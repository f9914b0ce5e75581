package app.menu

import androidx.lifecycle.viewModelScope
import app.calltime.tenant.data.TenantType
import app.model.TenancyListItem
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class GetCommitteeNamesCoroutine(private val viewModel: TenancyViewModel) {

    suspend operator fun invoke() {
        // These are captured once, so every emission is labelled against these values rather than
        // later selections.
        val stateName = viewModel.selectedState.value
        val parentId = viewModel.selectedCommittee.value
        viewModel.repository.getTenantNames(
            TenantType.COMMITTEE,
            null,
            parentId,
            stateName
        ).map {
            it.map { name ->
                TenancyListItem(
                    title = name,
                    subtitle = if (name == parentId) {
                        stateName
                    } else {
                        null
                    },
                    isSelected = name == parentId
                )
            }
        }.collect {
            viewModel.stateList.postValue(it)
            // This stateName shadows the captured one and holds the committee label.
            viewModel.selectedCommitteeLabel.value.let { stateName ->
                viewModel.selectedCommitteeLabel.postValue(stateName)
                // An empty label skips the filter coroutine, which needs a non-null name, and
                // publishes the full list.
                if (!stateName.isNullOrEmpty()) {
                    viewModel.viewModelScope.launch {
                        FilterCommitteeNamesCoroutine(
                            viewModel = viewModel,
                            committees = it,
                            committeeName = stateName
                        ).invoke()
                    }
                } else {
                    viewModel.stateOptions.postValue(it)
                }
            }
        }
    }
}
