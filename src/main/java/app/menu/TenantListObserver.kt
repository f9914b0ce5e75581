package app.menu

import app.data.api.DataFetch
import app.contact.model.UserTenant
import com.zalralor.calltime.ui.user.Menu
import androidx.lifecycle.Observer

class TenantListObserver<T>(private val menu: Menu) : Observer<T> {
    override fun onChanged(t: T) {
        // A value that is not a DataFetch throws here, but null data is passed through.
        val fetch = t as DataFetch<*>
        Menu.updateSelectedCommittee(menu, fetch.data as UserTenant?)
    }
}
