package app.asks.detail

import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.WindowInsets
import app.ui.base.Bounds
import app.ui.base.Offset
import com.zalralor.calltime.R
import com.zalralor.calltime.ui.asks.detail.AskDetail

/**
 * A listener that adds padding to the given view along with some other modifications for the drawables
 */
internal class AskInsetsPaddingListener(private val fragment: AskDetail) : (View, WindowInsets, Offset, Bounds) -> Unit {
    override fun invoke(view: View, insets: WindowInsets, offset: Offset, bounds: Bounds) {

        // Top padding so that we can fill in the space where the status bar goes
        val paddingTop = offset.top + insets.systemWindowInsetTop

        // Only the top padding changes; the other sides keep their current values.
        view.setPadding(view.paddingLeft, paddingTop, view.paddingRight, view.paddingBottom)

        // adjust the top inset of the header foreground layer based on the system window insets
        val layerDrawable = fragment.binding.detailToolbar.background as? LayerDrawable

        // This is -1 when the background is not a LayerDrawable or has no foreground layer, and
        // then the layer inset is left alone.
        val topIndex = layerDrawable?.findIndexByLayerId(R.id.detail_header_foreground) ?: -1

        if (topIndex >= 0){
            // Example: a detail_bg of 200 px and a 60 px status bar give a top inset of 140 px. A
            // status bar taller than detail_bg gives a negative inset.
            val margin = insets.systemWindowInsetTop.let {
                fragment.binding.detailToolbar.context.resources.getDimensionPixelOffset(R.dimen.detail_bg) - it
            }

            layerDrawable?.setLayerInsetTop(topIndex, margin)
        }

    }

}
