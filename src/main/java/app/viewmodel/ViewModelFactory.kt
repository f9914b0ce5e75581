package app.viewmodel

import android.app.Application
import app.auth.AnalyticsTracker
import app.auth.AuthManager
import o.r.j0
import o.r.l0

class ViewModelFactory(
    private val authService: AuthManager,
    private val analyticsService: AnalyticsTracker,
    private val application: Application
) : l0.b {

    override fun <T : j0> a(modelClass: Class<T>): T {
        // True for AppViewModel or any of its supertypes; every other class throws below.
        if (modelClass.isAssignableFrom(AppViewModel::class.java)) {
            return AppViewModel(application, authService, analyticsService) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
