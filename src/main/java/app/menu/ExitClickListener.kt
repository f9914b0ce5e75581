/*
 * Click handler that logs under the Menu tag and then runs Menu's own back-press handling.
 */
package app.menu

import android.view.View
import timber.log.Timber
import com.zalralor.calltime.ui.user.Menu

class ExitClickListener(private val menu: Menu) : View.OnClickListener {
    override fun onClick(v: View) {
        Timber.tag("Menu").d("User wants to exit menu")
        Menu.handleBackPress(menu)
    }
}
