package app.menu

import app.model.TenancyListItem

class FilterStateNamesCoroutine(
    private val viewModel: TenancyViewModel,
    private val stateName: String?,
    private val states: List<TenancyListItem>
) {
    // Publishes the states matching the name, or all of them when no name is set
    suspend operator fun invoke() {
        // A null or empty name publishes every state, and the result goes to accountOptions either
        // way.
        if (!stateName.isNullOrEmpty()) {
            val filtered = states.filter { s.x.e.A(it.title, stateName, true) }
            viewModel.accountOptions.l(filtered)
        } else {
            viewModel.accountOptions.l(states)
        }
    }
}
