/*
 * Lets a () -> Boolean lambda serve as the app bar's up-navigation listener.
 */
package app.menu

import androidx.navigation.ui.AppBarConfiguration

class BooleanSupplierAdapter(private val supplier: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean {
        return supplier()
    }
}
