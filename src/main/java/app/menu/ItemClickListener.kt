/*
 * Click handler for one tenant row that reports its item and bound position to the adapter's
 * selection listener.
 */
package app.menu

import android.view.View
import app.model.TenancyListItem

class ItemClickListener(
    private val adapter: TenantAdapter,
    private val tenant: TenancyListItem,
    private val position: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener.onItemSelected(tenant, position)
    }
}
