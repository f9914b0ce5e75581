package app.menu

import app.model.TenancyListItem

class FilterCommitteeNamesCoroutine(
    private val viewModel: TenancyViewModel,
    private val committees: List<TenancyListItem>,
    private val committeeName: String
) {
    // Publishes the committees matching the name
    suspend operator fun invoke() {
        // This has no empty-name shortcut, so callers with an empty name publish the list
        // themselves.
        committees.filter {
            s.x.e.A(
                it.title,
                committeeName,
                true
            )
        }.also {
            viewModel.stateOptions.l(it)
        }
    }
}
