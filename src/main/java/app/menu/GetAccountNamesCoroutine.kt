/*
 * Loads account names for the current account, committee and state selections, marks the name
 * equal to the selected account, and publishes the list to accountList and the filtered options to
 * accountOptions.
 */
package app.menu

import androidx.lifecycle.viewModelScope
import app.calltime.tenant.data.TenantType
import app.model.TenancyListItem
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class GetAccountNamesCoroutine(private val viewModel: TenancyViewModel) {
    suspend operator fun invoke() {
        // This value is read once, so every emitted list is compared against the same name.
        val selectedName = viewModel.selectedAccountName.value
        viewModel.repository.getTenantNames(
            TenantType.ACCOUNT,
            viewModel.selectedAccountName.value,
            viewModel.selectedCommittee.value,
            viewModel.selectedState.value
        ).map {
            it.map { name ->
                TenancyListItem(
                    title = name,
                    subtitle = null,
                    isSelected = name == selectedName
                )
            }
        }.collect {
            viewModel.accountList.postValue(it)
            // Both accountLabel and the filter text take selectedCommitteeLabel's current value,
            // and a null or empty value posts every account.
            viewModel.selectedCommitteeLabel.value.let { accountName ->
                viewModel.accountLabel.postValue(accountName)
                // Filtering runs in its own viewModelScope coroutine, so collection does not wait
                // for it.
                viewModel.viewModelScope.launch {
                    FilterAccountNamesCoroutine(
                        viewModel = viewModel,
                        accountName = accountName,
                        accounts = it
                    ).invoke()
                }
            }
        }
    }
}
