/*
 * Binds a featured ask row like the basic one, storing the ask as the click tag and filling name,
 * initials and address, but leaving the address line's visibility as the layout sets it.
 */
package ask.list

import app.ui.binding.AskListItemFeaturedBinding

internal class FeaturedAskViewHolder(private val viewBinding: AskListItemFeaturedBinding) : BaseAskViewHolder(viewBinding.root) {
    override fun bindAskItem(item: ListItem.AskItem) {
        itemView.tag = item.ask
        val contact = item.ask.contactWithAddress.contact

        val content = viewBinding.askItemContent
        content.idText.text = contact.displayName()
        content.avatar.setInitials(contact.initials())
        content.avatar.setOrganization(contact.isOrganization)
        content.content.text = item.ask.contactWithAddress.address()
        loadAvatar(contact.biographyImageUrl, content.avatar)
    }
}
