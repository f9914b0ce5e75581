package app.contact.model.detail

import app.contact.model.Address
import app.contact.model.Contact

data class ContactWithAddresses(
    val contact: Contact,
    val addresses: List<Address>
) {
    /**
     * The line shown under the contact's name in the asks lists. Falls back to the preferred (or
     * first) address' city and state when there is no organization.
     */
    fun address(): String {
        val organization = contact.employerAndOccupation()
        val address = addresses.find { it.isPreferred } ?: addresses.firstOrNull()
        // For example, Austin and TX give "Austin, TX". No address gives an empty string.
        val city = if (address != null) "${address.city}, ${address.stateOrProvince}".trim() else ""
        // Only an empty organization triggers the fallback.
        return if (organization.isEmpty()) city else organization
    }
}
