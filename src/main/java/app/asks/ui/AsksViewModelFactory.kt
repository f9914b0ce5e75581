/*
 * Builds an AsksViewModel for ViewModelProvider from the tenant, configuration and cached
 * repository held by this factory.
 */
package app.asks.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.asks.CachedDataSource
import app.contact.dto.CalltimeConfigurationDto
import app.contact.model.UserTenant

class AsksViewModelFactory(
    val tenant: UserTenant,
    val configuration: CalltimeConfigurationDto,
    val repo: CachedDataSource,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This accepts AsksViewModel or any supertype of it, such as ViewModel itself.
        if (modelClass.isAssignableFrom(AsksViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AsksViewModel(
                tenant,
                configuration,
                repo,
            ) as T
        }
        // Any other requested class fails here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
