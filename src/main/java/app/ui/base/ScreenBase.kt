/*
 * Base fragment for screens that inflates the given layout and relays analytics calls to the host
 * activity, silently dropping them when the activity is not an AnalyticsTracker.
 */
package app.ui.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.auth.AnalyticsTracker
import app.model.Screen
import app.model.UiEvent
import app.viewmodel.AppViewModel

abstract class ScreenBase(contentLayoutId: Int) : Fragment(contentLayoutId), AnalyticsTracker {
    /**
     * Scoped to the activity, so every ScreenBase in the same activity shares one instance.
     */
    val viewModel: AppViewModel by activityViewModels()

    override fun trackScreen(screenName: Screen, screenClass: String) {
        (activity as? AnalyticsTracker)?.trackScreen(screenName, screenClass)
    }

    override fun trackEvent(event: UiEvent, name: String?, params: Map<String, Any?>?) {
        (activity as? AnalyticsTracker)?.trackEvent(event, name, params)
    }
}
