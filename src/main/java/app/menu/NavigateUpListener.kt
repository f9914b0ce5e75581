/*
 * Adapts a Boolean-returning lambda into the navigation fallback for navigate-up.
 */
package app.menu

import androidx.navigation.ui.AppBarConfiguration

class NavigateUpListener(var listener: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener {

    override fun onNavigateUp(): Boolean {
        return listener.invoke()
    }

}
