/*
 * This navigate-up listener always returns false from onNavigateUp, so it never reports up
 * navigation as handled.
 */
package app.asks.detail

import androidx.navigation.ui.AppBarConfiguration

class FalseSupplier(block: () -> Boolean): AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean {
        return false
    }
}
