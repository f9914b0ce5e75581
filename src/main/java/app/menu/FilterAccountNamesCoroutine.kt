package app.menu

import app.model.TenancyListItem

class FilterAccountNamesCoroutine(
    private val viewModel: TenancyViewModel,
    private val accountName: String?,
    private val accounts: List<TenancyListItem>
) {
    // Publishes the accounts matching the name, or all of them when no name is set
    suspend operator fun invoke() {
        // A null or empty name means no filter, so the whole list is published unchanged.
        if (!accountName.isNullOrEmpty()) {
            val filtered = accounts.filter { it.title.contains(accountName, true) }
            viewModel.accountOptions.postValue(filtered)
        } else {
            viewModel.accountOptions.postValue(accounts)
        }
    }
}
