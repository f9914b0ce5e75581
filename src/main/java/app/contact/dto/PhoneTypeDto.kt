package app.contact.dto

import com.google.gson.annotations.SerializedName

/**
 * Maps phoneTypeId and phoneTypeName onto id and name; the id arrives as a string.
 */
data class PhoneTypeDto(
    @SerializedName("phoneTypeId")
    var id: String?,
    @SerializedName("phoneTypeName")
    var name: String?
) {
    /** The type's name, as the API names it. */
    val phoneTypeName: String get() = name.orEmpty()
}
