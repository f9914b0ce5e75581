package app.menu

import app.contact.model.UserTenant
import com.zalralor.calltime.ui.user.Menu
import o.r.c0

class TenantObserver<T>(private val menu: Menu) : c0<T> {
    override fun a(t: T) {
        // Back handling is enabled only while a tenant is set, and null leaves the committee
        // unchanged.
        val tenant = t as UserTenant?
        menu.backPressCallback.enabled = tenant != null
        if (tenant != null) {
            Menu.updateSelectedCommittee(menu, tenant)
        }
    }
}
