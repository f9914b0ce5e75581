/*
 * Runs as a suspend lambda that asks the view model's repository to clear the current tenant.
 */
package app.menu

class ClearTenancyCoroutine(
    private val viewModel: TenancyViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.repository.clearCurrentTenant()
    }

    fun create(): ClearTenancyCoroutine {
        return ClearTenancyCoroutine(viewModel)
    }
}
