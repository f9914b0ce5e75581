package app.asks.list.handlers

import android.view.View
import com.zalralor.calltime.ui.asks.list.AsksList

/**
 * AsksListClickListener delegates clicks to AsksList.
 */
class AsksListClickListener(
    private val asksList: AsksList
) : View.OnClickListener {

    /**
     * Starts calling.
     */
    override fun onClick(v: View?) {
        // Calling starts whichever view this listener is set on.
        asksList.startCalling()
    }
}
