/*
 * A base bottom sheet dialog fragment that passes analytics calls on to its activity, opens its
 * sheet fully expanded, and gives subclasses a toolbar with a down-chevron close icon. A close
 * click runs onCloseClicked, which by default dismisses. Subclasses override onCloseClicked to
 * step in before closing and call dismissSheet to leave.
 */
package app.asks.templates

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import app.auth.AnalyticsTracker
import app.model.Screen
import app.model.UiEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalralor.calltime.R

abstract class BaseSheetFragment : BottomSheetDialogFragment(), AnalyticsTracker {
    override fun trackEvent(event: UiEvent, analyticsId: String?, info: Map<String, Any?>?) {
        // Events reach the activity only when it implements AnalyticsTracker; otherwise they are
        // dropped.
        val parent = activity
        (parent as? AnalyticsTracker)?.trackEvent(event, analyticsId, info)
    }

    override fun trackScreen(screenName: Screen, screenClass: String) {
        val parent = activity
        (parent as? AnalyticsTracker)?.trackScreen(screenName, screenClass)
    }

    class BottomSheetExpander(private val dialog: Dialog): DialogInterface.OnShowListener {
        override fun onShow(di: DialogInterface?) {
            // The Material sheet container is looked up only once the dialog is showing, and the
            // cast throws if the view is absent.
            val bottomSheet = dialog.findViewById(com.zalralor.calltime.R.id.design_bottom_sheet) as FrameLayout
            // This forces the expanded state, so the sheet does not open at its collapsed peek
            // height.
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    open fun setupToolbar(toolbar: Toolbar) {
        val context = toolbar.context
        val closeIcon = context.getDrawable(R.drawable.fa_chevron_down_regular)
        // If the drawable cannot be loaded, the toolbar keeps its default navigation icon, but the
        // close listener is still set below.
        if (closeIcon != null) {
            closeIcon.setTint(toolbar.context.getColor(R.color.text))
            toolbar.setNavigationIcon(closeIcon)
        }
        toolbar.setNavigationOnClickListener {
            onCloseClicked()
        }
    }

    open fun onCloseClicked() {
        dismissSheet()
    }

    open fun dismissSheet() {
        // The sheet is made cancelable first, so a subclass that turned cancelling off can still
        // leave, and state-loss dismissal lets this run after state has been saved.
        isCancelable = true
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The expander is given the dialog itself because it must find the sheet view inside
            // it.
            setOnShowListener(BottomSheetExpander(this))
        }
    }
}
