/*
 * Posts to committeeOptions the committees whose titles contain committeeName, ignoring case. An
 * empty name matches every title, so every committee is posted.
 */
package app.menu

import app.model.TenancyListItem

class FilterCommitteeNamesCoroutine(
    private val viewModel: TenancyViewModel,
    private val committees: List<TenancyListItem>,
    private val committeeName: String
) {
    // Publishes the committees matching the name
    suspend operator fun invoke() {
        committees.filter {
            it.title.contains(
                committeeName,
                true
            )
        }.also {
            viewModel.committeeOptions.postValue(it)
        }
    }
}
