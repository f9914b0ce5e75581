/*
 * Enables or disables the Menu screen's committee picker whenever the observed Boolean changes.
 */
package app.menu

import com.zalralor.calltime.ui.user.Menu
import androidx.lifecycle.Observer

class CommitteePickerObserver(private val menu: Menu) : Observer<Boolean> {
    override fun onChanged(enabled: Boolean) {
        menu.binding.committeePicker.isEnabled = enabled
    }
}
