package app.menu

import app.contact.model.UserTenant
import com.zalralor.calltime.ui.user.Menu
import androidx.lifecycle.Observer

class TenantObserver<T>(private val menu: Menu) : Observer<T> {
    override fun onChanged(t: T) {
        // Back handling is enabled only while a tenant is set, and null leaves the committee
        // unchanged.
        val tenant = t as UserTenant?
        menu.backPressCallback.isEnabled = tenant != null
        if (tenant != null) {
            Menu.updateSelectedCommittee(menu, tenant)
        }
    }
}
