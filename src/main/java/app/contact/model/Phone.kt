package app.contact.model

import android.telephony.PhoneNumberUtils
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.CASCADE
import androidx.room.Index
import app.contact.dto.PhoneIsCellStatusDto
import java.util.Date

@Entity(
    tableName = "phones",
    primaryKeys = ["vanId", "phoneId", "phoneNumber", "phoneType"],
    indices = [Index(value = ["vanId"])],
    foreignKeys = [
        ForeignKey(entity = Contact::class, parentColumns = ["vanId"], childColumns = ["vanId"], onDelete = CASCADE)
    ]
)
data class Phone(
    val vanId: Int, val phoneId: Int, val phoneNumber: String,
    val phoneType: String, val isPreferred: Boolean, val dialingPrefix: String?,
    val countryCode: String?, val ext: String?, val dateCreated: Date, val smsOptInStatus: String?,
    val phoneOptInStatus: String?, @Embedded val isCellStatus: PhoneIsCellStatusDto?) {

    fun cellStatus(): CellStatus? {
        val statusId = isCellStatus?.statusId
        if (statusId == null)
            return null

        // An unknown status id counts as LIKELY_NOT_CELL, so isCellPhone returns false for it.
        val status = CellStatus.byCode[statusId] ?: CellStatus.LIKELY_NOT_CELL
        return status
    }

    fun toE164Number(): String {
        // A missing country code falls back to the US region.
        val defaultCountry = countryCode ?: "US"
        return try {
            PhoneNumberUtils.formatNumberToE164(phoneNumber, defaultCountry)
        }catch (e: NullPointerException){
            // a null result fails the non-null return type and also ends up here
            e.printStackTrace()
            // On failure the stored number is returned unformatted.
            phoneNumber
        }
    }

    fun formatNational(): String {
        val defaultCountry = countryCode ?: "US"
        // formatNumber returns null when it cannot format, so the raw number is kept.
        return PhoneNumberUtils.formatNumber(phoneNumber, defaultCountry) ?: phoneNumber
    }

    /** The phone type's name, as the type lists match it. */
    val type: String get() = phoneType

    val isCellPhone: Boolean
        get() = when (val cellStatus = this.cellStatus()) {
            // With no cell status, the phone type label alone decides.
            null -> PhoneType.byLabel[phoneType] == PhoneType.CELL
            CellStatus.VERIFIED_CELL -> true
            CellStatus.LIKELY_CELL -> true
            else -> false
        }

    /** [cellStatus], as the ask detail header reads it. */
    val cellStatus: CellStatus? get() = cellStatus()

    /** The number as a picker shows it, and as it passes it on: [formatNational] and [toE164Number]. */
    val label: String get() = formatNational()
    val value: String get() = toE164Number()
}
