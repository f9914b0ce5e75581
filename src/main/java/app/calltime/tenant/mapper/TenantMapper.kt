@file:JvmName("TenantMapper")

package app.calltime.tenant.mapper

import app.contact.dto.AskDto
import app.contact.dto.ContactDto
import app.contact.model.Address
import app.contact.model.Ask
import app.contact.model.Contact
import app.contact.model.detail.AskAndContact
import java.io.InvalidObjectException

/**
 * Builds an ask together with its contact. sortOrder is copied as given, so the caller sets the
 * list order.
 */
fun toTenant(askDto: AskDto, sortOrder: Int): AskAndContact {
    // When askType is null, type becomes an empty string and both flags become false.
    val ask = Ask(
        askId = askDto.askId,
        contactId = askDto.vanId,
        status = askDto.askStatus,
        amount = askDto.askAmount,
        type = askDto.askType?.name ?: "",
        contribution = askDto.askType?.contribution ?: false,
        hasAmount = askDto.askType?.hasAmount ?: false,
        notes = askDto.askNote,
        result = askDto.result,
        resultDate = askDto.resultDate,
        leftToGive = askDto.leftToGive,
        cycleTotal = askDto.cycleTotal,
        lastContributionDate = askDto.lastContributionDate,
        lastContributionAmount = askDto.lastContributionAmount,
        sortOrder = sortOrder
    )

    return AskAndContact(
        ask = ask,
        contact = askDto.contact?.let {
            // A DTO with no contact throws InvalidObjectException, so an ask is never returned
            // without its contact.
            toContact(it)
        } ?: throw InvalidObjectException("missing contact")
    )
}

fun toContact(askContact: ContactDto): app.contact.model.detail.ContactWithAddresses {
    val contact = Contact(
        contactId = askContact.vanId,
        firstName = askContact.firstName,
        lastName = askContact.lastName,
        contactMode = askContact.contactMode,
        orgOfficialName = askContact.organizationContactOfficialName,
        orgTitle = askContact.organizationContactCommonName,
        employer = askContact.employer,
        occupation = askContact.occupation,
        biographyUrl = askContact.biographyImageUrl
    )

    // Every address takes the contact's id. A missing id becomes 0 and missing required text
    // becomes an empty string. The other fields are copied as they are and may be null.
    val addresses = askContact.addresses.map {
        Address(
            addressId = it.addressId ?: 0,
            contactId = contact.contactId,
            line1 = it.addressLine1 ?: "",
            line2 = it.addressLine2,
            line3 = it.addressLine3,
            city = it.city ?: "",
            stateOrProv = it.stateOrProvince ?: "",
            countryOrZip = it.zipOrPostalCode ?: "",
            isPrimary = it.preview,
            type = it.type ?: "",
            country = it.countryCode,
            isVerified = it.isPreferred,
            mergeStatus = it.displayMode
        )
    }

    return app.contact.model.detail.ContactWithAddresses(
        contact = contact,
        addresses = addresses
    )
}
