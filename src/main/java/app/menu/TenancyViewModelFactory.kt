/*
 * Creates TenancyViewModel instances bound to the given repository; any class that is neither
 * TenancyViewModel nor a supertype of it is rejected with IllegalArgumentException.
 */
package app.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.calltime.tenant.data.TenancyRepository

@Suppress("UNCHECKED_CAST")
class TenancyViewModelFactory(private val repository: TenancyRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(TenancyViewModel::class.java)) {
            // The unchecked cast holds because T is TenancyViewModel or one of its supertypes.
            return TenancyViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
