/*
 * Gson fills each property from the JSON key named in its @SerializedName.
 */
package app.contact.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * isPreferred is the only non-nullable field; isCellStatus is a nested PhoneIsCellStatusDto object
 * rather than a flat value.
 */
data class PhoneDto(
    @SerializedName("phoneId")
    var phoneId: Int?,
    @SerializedName("phoneNumber")
    var phoneNumber: String?,
    @SerializedName("dialingPrefix")
    var dialingPrefix: String?,
    @SerializedName("countryCode")
    var countryCode: String?,
    @SerializedName("ext")
    var ext: String?,
    @SerializedName("dateCreated")
    var dateCreated: Date?,
    @SerializedName("phoneType")
    var phoneType: String?,
    @SerializedName("isPreferred")
    var isPreferred: Boolean,
    @SerializedName("smsOptInStatus")
    var smsOptInStatus: String?,
    @SerializedName("phoneOptInStatus")
    var phoneOptInStatus: String?,
    @SerializedName("isCellStatus")
    var isCellStatus: PhoneIsCellStatusDto?,
)
