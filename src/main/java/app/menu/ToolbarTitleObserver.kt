/*
 * Shows the profile's first and last name as the Menu toolbar title; trim removes the joining
 * space when either name is empty, and a null profile clears the title.
 */
package app.menu

import app.model.UserProfile
import com.zalralor.calltime.ui.user.Menu
import androidx.lifecycle.Observer

class ToolbarTitleObserver(private val menu: Menu) : Observer<UserProfile?> {
    override fun onChanged(profile: UserProfile?) {
        menu.binding.menuToolbar.title =
            if (profile != null)
                ("${profile.firstName} ${profile.lastName}")
                    .trim()
            else
                ""
    }
}
