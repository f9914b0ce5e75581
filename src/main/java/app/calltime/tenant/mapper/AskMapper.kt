/*
 * Turns network DTOs into the app's ask and contact models. toAskAndContact builds an Ask from an
 * AskDto, takes the sort order from its caller, and hands the nested contact to toContact.
 * toContact builds the Contact and its addresses together. Most missing text fields become empty
 * strings rather than null, and a missing ask type leaves both type flags false.
 */
@file:JvmName("AskMapper")

package app.calltime.tenant.mapper

import app.contact.dto.AskDto
import app.contact.dto.ContactDto
import app.contact.model.Address
import app.contact.model.Ask
import app.contact.model.Contact
import app.contact.model.detail.AskAndContact
import java.io.InvalidObjectException

/**
 * sortOrder is not read from the DTO, so the ask keeps whatever order its caller passes in.
 */
fun toAskAndContact(askDto: AskDto, sortOrder: Int): AskAndContact {
    val ask = Ask(
        askId = askDto.askId,
        vanId = askDto.vanId,
        status = askDto.status ?: "",
        amount = askDto.amount,
        type = askDto.askType?.name ?: "",
        typeIsContribution = askDto.askType?.isContribution ?: false,
        typeHasAmount = askDto.askType?.hasAmount ?: false,
        note = askDto.note,
        result = askDto.result,
        resultDate = askDto.resultDate,
        leftToGive = askDto.leftToGive,
        cycleTotal = askDto.cycleTotal,
        lastContributionDate = askDto.lastContributionDate,
        lastContributionAmount = askDto.lastContributionAmount,
        sortOrder = sortOrder
    )

    // An ask without a contact cannot become an AskAndContact. A null contact throws
    // InvalidObjectException instead of returning a partial result.
    return AskAndContact(
        ask = ask,
        contactWithAddress = askDto.contact?.let {
            toContact(it)
        } ?: throw InvalidObjectException("missing contact")
    )
}

/**
 * Builds the contact and its address list from one ContactDto. Only contactMode gets an
 * empty-string default, and the other contact fields keep their nulls.
 */
fun toContact(askContact: ContactDto): app.contact.model.detail.ContactWithAddresses {
    val contact = Contact(
        vanId = askContact.vanId,
        firstName = askContact.firstName,
        lastName = askContact.lastName,
        contactMode = askContact.contactMode ?: "",
        organizationContactOfficialName = askContact.organizationContactOfficialName,
        organizationContactCommonName = askContact.organizationContactCommonName,
        employer = askContact.employer,
        occupation = askContact.occupation,
        biographyImageUrl = askContact.biographyImageUrl
    )

    // Every address takes the contact's id. A missing id becomes 0 and missing required text
    // becomes an empty string. The other fields are copied as they are and may be null. A
    // missing address list gives no addresses.
    val addresses = askContact.addresses.orEmpty().map {
        Address(
            addressId = it.addressId ?: 0,
            vanId = contact.vanId,
            addressLine1 = it.addressLine1 ?: "",
            addressLine2 = it.addressLine2,
            addressLine3 = it.addressLine3,
            city = it.city ?: "",
            stateOrProvince = it.stateOrProvince ?: "",
            zipOrPostalCode = it.zipOrPostalCode ?: "",
            preview = it.preview ?: "",
            type = it.type ?: "",
            countryCode = it.countryCode ?: "",
            isPreferred = it.isPreferred,
            displayMode = it.displayMode ?: ""
        )
    }

    return app.contact.model.detail.ContactWithAddresses(
        contact = contact,
        addresses = addresses
    )
}
