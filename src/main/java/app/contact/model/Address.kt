package app.contact.model

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.CASCADE
import androidx.room.Index

/**
 * Represents a mailing address of a [Contact].
 *
 * @property addressId The primary key of the record.
 * @property vanId The foreign key of the [Contact] that has this address.
 * @property addressLine1 The first part of the street address.
 * @property addressLine2 The second part of the street address.
 * @property addressLine3 The third part of the street address.
 * @property city The city.
 * @property stateOrProvince The postal abbreviation of the state code.
 * @property zipOrPostalCode The US zipcode or other country postal code.
 * @property countryCode The country abbreviation of the state code.
 * @property preview The street address.
 * @property type The type of address (i.e. `Campaign`).
 * @property isPreferred true if preferred.
 * @property displayMode The format for showing the [isPreferred] flag.
 */
@Keep
@Entity(
    tableName = "addresses",
    primaryKeys = ["addressId", "vanId", "addressLine1", "type"],
    indices = [Index(value = ["vanId"], unique = true)],
    foreignKeys = [
        ForeignKey(
            entity = Contact::class,
            parentColumns = ["vanId"],
            childColumns = ["vanId"],
            onDelete = CASCADE
        )
    ]
)
/**
 * The unique vanId index lets a contact hold one address row. Deleting a contact deletes its
 * address.
 */
data class Address(
    @JvmField
    @ColumnInfo(name = "addressId") val addressId: Int,
    @JvmField
    @ColumnInfo(name = "vanId") val vanId: Int,
    @JvmField
    @ColumnInfo(name = "addressLine1", defaultValue = "null") val addressLine1: String,
    @JvmField
    @ColumnInfo(name = "addressLine2", defaultValue = "null") val addressLine2: String?,
    @JvmField
    @ColumnInfo(name = "addressLine3", defaultValue = "null") val addressLine3: String?,
    @JvmField
    @ColumnInfo(name = "city", defaultValue = "null") val city: String?,
    @JvmField
    @ColumnInfo(name = "stateOrProvince", defaultValue = "null") val stateOrProvince: String?,
    @JvmField
    @ColumnInfo(name = "zipOrPostalCode", defaultValue = "null") val zipOrPostalCode: String?,
    @JvmField
    @ColumnInfo(name = "countryCode", defaultValue = "null") val countryCode: String,
    @JvmField
    @ColumnInfo(name = "preview") val preview: String,
    @JvmField
    @ColumnInfo(name = "type", defaultValue = "null") val type: String,
    @JvmField
    @ColumnInfo(name = "isPreferred", defaultValue = "null") val isPreferred: Boolean,
    @JvmField
    @ColumnInfo(name = "displayMode", defaultValue = "null") val displayMode: String,
)
