package app.util

import android.view.View
import android.view.inputmethod.InputMethodManager

object UiUtil {
    /** Closes the keyboard that [view] has open. */
    fun hideKeyboard(view: View) {
        view.context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
