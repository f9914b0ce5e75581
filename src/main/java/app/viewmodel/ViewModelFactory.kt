/*
 * Builds AppViewModel for the lifecycle provider, passing on the auth manager, analytics tracker
 * and application it was given.
 */
package app.viewmodel

import android.app.Application
import app.auth.AnalyticsTracker
import app.auth.AuthManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(
    private val authService: AuthManager,
    private val analyticsService: AnalyticsTracker,
    private val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of AppViewModel, such as ViewModel itself; any
        // other class throws.
        if (modelClass.isAssignableFrom(AppViewModel::class.java)) {
            return AppViewModel(application, authService, analyticsService) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
