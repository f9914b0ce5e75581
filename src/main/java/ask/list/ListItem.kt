/*
 * Closed set of row models the adapter shows; as data classes they compare by value, which the
 * diff callback relies on to detect changes.
 */
package ask.list

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.contact.model.detail.AskAndContact

sealed class ListItem {

    data class EmptyList(
        @param:StringRes @field:StringRes val titleRes: Int,
        @param:StringRes @field:StringRes val bodyRes: Int?,
        @param:DrawableRes @field:DrawableRes val graphicDrawable: Int? = null,
        val query: String? = null
    ) : ListItem()

    data class AskItem(
        val ask: AskAndContact,
        val itemType: ItemType,
        val showDetails: Boolean
    ) : ListItem()

    /**
     * Collapsible controls whether the header reacts to clicks; isCollapsed picks the chevron
     * direction.
     */
    data class SectionHeader(@param:StringRes val titleRes: Int,
                             val collapsible: Boolean,
                             val isCollapsed: Boolean) : ListItem()

}
