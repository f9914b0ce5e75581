/*
 * Passes the data of each observed DataFetch to Menu.updateSelectedCommittee, so the menu shows
 * the fetched tenant.
 */
package app.menu

import app.data.api.DataFetch
import app.contact.model.UserTenant
import com.zalralor.calltime.ui.user.Menu
import androidx.lifecycle.Observer

class TenantListObserver(private val menu: Menu) : Observer<DataFetch<UserTenant>> {
    override fun onChanged(fetch: DataFetch<UserTenant>) {
        // Null data is passed through.
        Menu.updateSelectedCommittee(menu, fetch.data)
    }
}
