package app.contact.dto

import com.google.gson.annotations.SerializedName

/**
 * contact data model with the contact's addresses, emails, and phones.
 */
data class ContactDto(
    @SerializedName("vanId") var vanId: Int,
    @SerializedName("firstName") var firstName: String?,
    @SerializedName("lastName") var lastName: String?,
    @SerializedName("contactMode") var contactMode: String?,
    @SerializedName("organizationContactCommonName") var organizationContactCommonName: String?,
    @SerializedName("organizationContactOfficialName") var organizationContactOfficialName: String?,
    @SerializedName("employer") var employer: String?,
    @SerializedName("occupation") var occupation: String?,
    @SerializedName("biographyImageUrl") var biographyImageUrl: String?,

    @SerializedName("primaryContact") private var primaryContact: SimpleContactDto?,
    @SerializedName("addresses") var addresses: List<ContactAddressDto>?,
    @SerializedName("notes") private var notes: List<NoteDto>?,
    @SerializedName("emails") var emails: List<EmailDto>?,
    @SerializedName("phones") var phones: List<PhoneDto>?
)
