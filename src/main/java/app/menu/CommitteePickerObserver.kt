package app.menu

import com.zalralor.calltime.ui.user.Menu
import o.r.c0

class CommitteePickerObserver<T>(private val menu: Menu) : c0<T> {
    override fun a(t: T) {
        // The value must be a non-null Boolean, or this cast throws.
        val enabled = t as Boolean
        menu.binding.committeePicker.isEnabled = enabled
    }
}
