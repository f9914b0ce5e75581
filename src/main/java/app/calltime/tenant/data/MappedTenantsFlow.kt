package app.calltime.tenant.data

import app.contact.model.UserTenant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

// Stores fetched tenants locally, then passes them on (empty list when none were fetched).
internal class MappedTenantsFlow(
    private val upstream: Flow<List<UserTenant>?>,
    private val repo: TenancyRepositoryImpl
) : Flow<List<UserTenant>> {

    override suspend fun collect(collector: FlowCollector<List<UserTenant>>) {

        upstream.collect { tenants ->

            if (!tenants.isNullOrEmpty()) {
                repo.local.saveTenants(tenants)
            }

            // Saving finishes before emitting, so collectors receive tenants that are already
            // stored.
            collector.emit(tenants ?: emptyList())
        }
    }
}
