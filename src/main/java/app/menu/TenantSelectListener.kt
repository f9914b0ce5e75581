/*
 * Callback that TenantAdapter rows invoke with the tapped item and its position.
 */
package app.menu

import app.model.TenancyListItem

interface TenantSelectListener {
    fun onItemSelected(tenant: TenancyListItem, position: Int)
}
