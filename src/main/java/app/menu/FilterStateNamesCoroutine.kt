package app.menu

import app.model.TenancyListItem

class FilterStateNamesCoroutine(
    private val viewModel: TenancyViewModel,
    private val stateName: String?,
    private val states: List<TenancyListItem>
) : suspend () -> Unit {
    // Publishes the states matching the name, or all of them when no name is set
    override suspend fun invoke() {
        // A null or empty name publishes every state, and the result goes to stateOptions either
        // way.
        if (!stateName.isNullOrEmpty()) {
            val filtered = states.filter { it.title.contains(stateName, true) }
            viewModel.stateOptions.postValue(filtered)
        } else {
            viewModel.stateOptions.postValue(states)
        }
    }
}
