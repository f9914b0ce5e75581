package app.menu

import com.zalralor.calltime.ui.user.Menu
import androidx.lifecycle.Observer

class CommitteePickerObserver<T>(private val menu: Menu) : Observer<T> {
    override fun onChanged(t: T) {
        // The value must be a non-null Boolean, or this cast throws.
        val enabled = t as Boolean
        menu.binding.committeePicker.isEnabled = enabled
    }
}
