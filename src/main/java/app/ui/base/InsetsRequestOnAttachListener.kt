/*
 * Requests window insets once, on the first attach, then removes itself so later attaches do
 * nothing.
 */
package app.ui.base

import android.view.View

class InsetsRequestOnAttachListener : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        v.removeOnAttachStateChangeListener(this)
        v.requestApplyInsets()
    }

    override fun onViewDetachedFromWindow(v: View) {
        // no-op
    }
}
