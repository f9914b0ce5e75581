package app.menu

import app.model.UserProfile
import com.zalralor.calltime.ui.user.Menu
import androidx.lifecycle.Observer

class ToolbarTitleObserver<T>(private val menu: Menu) : Observer<T> {
    override fun onChanged(t: T) {
        // Trim drops the gap when a name is empty, so "Ann " becomes "Ann". A null profile gives
        // an empty title.
        val profile = t as UserProfile?
        menu.binding.menuToolbar.title =
            if (profile != null)
                ("${profile.firstName} ${profile.lastName}")
                    .trim()
            else
                ""
    }
}
