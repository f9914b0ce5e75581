/*
 * Enables the Menu's back-press callback only while a tenant exists, and updates the selected
 * committee for each non-null one.
 */
package app.menu

import app.contact.model.UserTenant
import com.zalralor.calltime.ui.user.Menu
import androidx.lifecycle.Observer

class TenantObserver(private val menu: Menu) : Observer<UserTenant?> {
    override fun onChanged(tenant: UserTenant?) {
        menu.backPressCallback.isEnabled = tenant != null
        if (tenant != null) {
            Menu.updateSelectedCommittee(menu, tenant)
        }
    }
}
