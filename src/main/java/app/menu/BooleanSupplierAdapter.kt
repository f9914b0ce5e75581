package app.menu

import androidx.navigation.ui.AppBarConfiguration

class BooleanSupplierAdapter(private val supplier: () -> Any) : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean {
        // The supplier must return a Boolean, or this cast throws ClassCastException.
        return supplier() as Boolean
    }
}
