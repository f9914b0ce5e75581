/*
 * Sends screen views and UI events to Firebase Analytics, turning each into an event name plus a
 * Bundle of string parameters.
 */
package app.auth

import android.os.Bundle
import app.model.Screen
import app.model.UiEvent
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsTracker(private val analytics: FirebaseAnalytics): AnalyticsTracker {
    override fun trackScreen(screenName: Screen, screenClass: String) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName.label)
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)

        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    override fun trackEvent(event: UiEvent, label: String?, params: Map<String, Any?>?) {
        val bundle = Bundle()
        if (label !== null) {
            bundle.putString("label", label)
        }

        if (params !== null) {
            params.keys.forEach {
                // Each value is stored as its string form, so a null value becomes the text "null"
                // and mapOf("n" to 3) gives n = "3".
                bundle.putString(it, params[it].toString())
            }
        }

        // Only the login menu event maps to Firebase's standard login event; every other event is
        // logged under its own label.
        val eventName = when (event) {
            UiEvent.NavigationMenuLogin -> FirebaseAnalytics.Event.LOGIN
            else -> event.label
        }
        analytics.logEvent(eventName, bundle)
    }
}
