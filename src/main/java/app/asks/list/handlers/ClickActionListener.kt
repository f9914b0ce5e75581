/*
 * Sends every click on its view to the asks list's menu navigation, whichever view was clicked.
 */
package app.asks.list.handlers

import android.view.View
import app.model.UserProfile
import com.zalralor.calltime.ui.asks.list.AsksList

class ClickActionListener(
    private val asksList: AsksList,
    user: UserProfile
) : View.OnClickListener {
    override fun onClick(v: View?) {
        asksList.navigateToMenu()
    }
}
