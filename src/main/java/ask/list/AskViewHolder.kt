/*
 * Binds a basic ask row: it stores the ask as the row tag for the click listener, fills name,
 * initials and organization flag from the contact, and starts the avatar photo load.
 */
package ask.list

import android.view.View
import app.ui.binding.AskListItemBasicBinding

internal class AskViewHolder(private val viewBinding: AskListItemBasicBinding) : BaseAskViewHolder(viewBinding.root) {
    override fun bindAskItem(item: ListItem.AskItem) {
        itemView.tag = item.ask
        val contact = item.ask.contactWithAddress.contact

        val content = viewBinding.askItemContent
        content.idText.text = contact.displayName()
        content.avatar.setInitials(contact.initials())
        content.avatar.setOrganization(contact.isOrganization)
        // The address line is hidden unless the item asks for details.
        content.content.visibility = if (item.showDetails) View.VISIBLE else View.GONE
        content.content.text = item.ask.contactWithAddress.address()

        loadAvatar(contact.biographyImageUrl, content.avatar)
    }
}
