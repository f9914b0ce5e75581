package app.menu

import android.view.View
import com.zalralor.calltime.ui.user.Menu

class ExitClickListener(private val menu: Menu) : View.OnClickListener {
    override fun onClick(v: View) {
        // Exiting takes the same path as a back press, after logging.
        w.a.a.a("Menu").a("User wants to exit menu")
        Menu.handleBackPress(menu)
    }
}
