package app.asks.detail

import androidx.navigation.ui.AppBarConfiguration

/**
 * Navigate-up fallback that never handles the navigation
 */
class ConstantFalseCallback (callback: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener {
    /**
     * Returning false reports up navigation as not handled, on every call.
     */
    override fun onNavigateUp(): Boolean = false
}
