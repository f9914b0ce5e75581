package app.menu

class ClearTenancyCoroutine(
    private val viewModel: TenancyViewModel
) {

    /**
     * Delegates to the repository through the view model's public repository field.
     */
    suspend operator fun invoke() {
        viewModel.repository.refreshTenants()
    }

    /**
     * Returns a fresh instance bound to the same view model.
     */
    fun create(): ClearTenancyCoroutine {
        return ClearTenancyCoroutine(viewModel)
    }
}
