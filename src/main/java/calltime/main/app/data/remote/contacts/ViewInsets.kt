package calltime.main.app.data.remote.contacts

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.contact.AppHelpers
import app.ui.base.Bounds
import app.ui.base.InsetsRequestOnAttachListener
import app.ui.base.Offset

/** The fragment's view binding, made by [bind] from its view. */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T) = AppHelpers.viewBinding(this, bind)

/** Asks for the window insets now, or once the view is attached when it is not yet. */
fun View.requestApplyInsetsWhenAttached() {
    if (isAttachedToWindow) requestApplyInsets() else addOnAttachStateChangeListener(InsetsRequestOnAttachListener())
}

/**
 * Hands each new set of window insets to [f], with the padding and the margins the view had
 * before any insets were applied.
 */
fun View.doOnApplyWindowInsets(f: (View, WindowInsets, Offset, Bounds) -> Unit) {
    val padding = Offset(paddingLeft, paddingTop, paddingRight, paddingBottom)
    val margins = (layoutParams as? ViewGroup.MarginLayoutParams)
        ?.let { Bounds(it.leftMargin, it.topMargin, it.rightMargin, it.bottomMargin) } ?: Bounds(0, 0, 0, 0)
    setOnApplyWindowInsetsListener { view, insets ->
        f(view, insets, padding, margins)
        insets
    }
    requestApplyInsetsWhenAttached()
}

/** Light status bar icons, for a dark header. */
@Suppress("DEPRECATION")
fun Fragment.useLightStatusBarIcons() {
    val decor = activity?.window?.decorView ?: return
    decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
}

/** Dark status bar icons, for a light header. */
@Suppress("DEPRECATION")
fun Fragment.useDarkStatusBarIcons() {
    val decor = activity?.window?.decorView ?: return
    decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}
