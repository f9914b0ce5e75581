/*
 * Contract for recording screen views and UI events, each with optional label and parameters.
 */
package app.auth

import app.model.Screen
import app.model.UiEvent

interface AnalyticsTracker {
    fun trackScreen(screenName: Screen, screenClass: String);
    fun trackEvent(event: UiEvent, label: String? = null, params: Map<String, Any?>? = null);
}
