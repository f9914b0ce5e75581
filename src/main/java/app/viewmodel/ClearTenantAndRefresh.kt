/*
 * Drops the current tenancy, then reloads the current tenant and the tenant list.
 */
package app.viewmodel

suspend fun AppViewModel.clearTenantAndRefresh() {
    this.clearTenancy()
    this.getCurrentTenant()
    this.refreshTenants()
}
