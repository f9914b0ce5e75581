/*
 * Makes a pair of display and action strings, plus two flags, Parcelable so the item can travel in
 * a Bundle or Intent. writeToParcel and createFromParcel must use the same order: two strings,
 * then two bytes.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class OptionPickerItem(
    val displayValue: String,
    val actionableValue: String,
    val isPhone: Boolean,
    val canSms: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as single bytes, 1 for true and 0 for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(displayValue)
            writeString(actionableValue)
            writeByte(if (isPhone) 1 else 0)
            writeByte(if (canSms) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<OptionPickerItem> {
        override fun createFromParcel(parcel: Parcel): OptionPickerItem {
            // A null string read back becomes empty, which keeps both fields non-null.
            val displayValue = parcel.readString() ?: ""
            val actionableValue = parcel.readString() ?: ""
            // Any non-zero byte reads as true.
            val isPhone = parcel.readByte() != 0.toByte()
            val canSms = parcel.readByte() != 0.toByte()
            return OptionPickerItem(displayValue, actionableValue, isPhone, canSms)
        }

        /** The item as the contact list builds it: opt-out offered for phones, number actions for cells. */
        operator fun invoke(displayText: String, value: String, showOptOut: Boolean, showNumberActions: Boolean) =
            OptionPickerItem(displayText, value, showOptOut, showNumberActions)

        /**
         * newArray returns all-null slots for the framework to fill.
         */
        override fun newArray(size: Int): Array<OptionPickerItem?> {
            return arrayOfNulls(size)
        }
    }

}
