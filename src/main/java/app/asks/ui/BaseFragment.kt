package app.asks.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.auth.AnalyticsTracker
import app.model.Screen
import app.model.UiEvent
import app.viewmodel.AppViewModel

/**
 * Fragments participate in analytics via AnalyticsTracker. When a fragment's parent is
 * an AnalyticsTracker, it delegates its own screen and event tracking up the hierarchy.
 */
abstract class BaseFragment(layoutId: Int) : Fragment(layoutId), AnalyticsTracker {
    /**
     * Both view models are scoped to the activity, so every fragment in the same activity shares
     * one instance of each.
     */
    val screenViewModel: AppViewModel by activityViewModels()
    val asksViewModel: AsksViewModel by activityViewModels()

    /**
     * Override this instead of onViewCreated in subclasses; it is called from onViewCreated.
     */
    protected open fun onViewReady() {}

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Subclasses hook in here; a subclass overriding onViewCreated without calling super never
        // reaches onViewReady.
        onViewReady()
    }

    /**
     * With no AnalyticsTracker parent, as for a top-level fragment, the call is dropped silently.
     */
    override fun trackScreen(
        screenName: Screen,
        screenClass: String,
    ) {
        (parentFragment as? AnalyticsTracker)?.trackScreen(screenName, screenClass)
    }

    override fun trackEvent(
        event: UiEvent,
        target: String?,
        attributes: Map<String, Any?>?,
    ) {
        (parentFragment as? AnalyticsTracker)?.trackEvent(event, target, attributes)
    }
}
