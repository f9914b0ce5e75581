/*
 * Forwards a tap on the pledge summary card to onPledgeClicked.
 */
package app.calllog.ui

import android.view.View

class PledgeClickListener(private val listener: CallLogListener) : View.OnClickListener {

    override fun onClick(v: View) {
        listener.onPledgeClicked()
    }
}
