/*
 * Models each kind of row in the ask detail list as a subtype of one sealed class, so the adapter
 * can choose a layout by checking the item's type. Every row except the loading marker is a data
 * class, and the diff callback compares rows with that value equality, so two rows match only when
 * all their fields are equal.
 */
package app.activity.history

import androidx.annotation.StringRes
import app.contact.dto.CalltimeConfigurationDto
import app.contact.dto.EmailTypeDto
import app.contact.dto.PhoneTypeDto
import app.contact.dto.ResultCodeDto
import app.contact.model.Ask
import app.contact.model.ContactHistory
import app.contact.model.Email
import app.contact.model.Phone
import app.contact.model.Pledge

sealed class AskDetailItem {
    data class AskDetails(
        val ask: Ask,
        val configuration: CalltimeConfigurationDto
    ) : AskDetailItem()

    data class PhoneItem(
        @JvmField
        val phone: Phone,
        val phoneType: PhoneTypeDto
    ) : AskDetailItem()

    /**
     * Holds the phone types that can be offered for a new phone entry.
     */
    data class PhoneFormItem(
        val options: List<PhoneTypeDto>
    ) : AskDetailItem()

    data class EmailItem(
        @JvmField
        val email: Email,
        val emailType: EmailTypeDto
    ): AskDetailItem()

    data class EmailFormItem(
        val options: List<EmailTypeDto>
    ) : AskDetailItem()

    /**
     * Every part can be null, so this row can exist before any history, pledge or result is known.
     */
    data class CallResult(
        val history: ContactHistory?,
        val pledge: Pledge?,
        val result: ResultCodeDto?,
        val hasUnsubmittedChanges: Boolean
    ) : AskDetailItem()

    /**
     * Holds a string resource id rather than text, so it is resolved against the current resources
     * when shown.
     */
    data class AddButtonItem(
        @StringRes
        val titleRes: Int
    ) : AskDetailItem()

    /**
     * A single instance, so every loading row is equal to every other one.
     */
    object LoadingItem : AskDetailItem()

    /** The rows under the names that the asks view model builds them by. */
    companion object {
        /**
         * Each factory returns the base type AskDetailItem, so lists built from them need no
         * casts.
         */
        fun AskSummary(ask: Ask, configuration: CalltimeConfigurationDto): AskDetailItem = AskDetails(ask, configuration)
        fun PhoneEntry(phone: Phone, phoneType: PhoneTypeDto): AskDetailItem = PhoneItem(phone, phoneType)
        fun EmailEntry(email: Email, emailType: EmailTypeDto): AskDetailItem = EmailItem(email, emailType)
        fun NewPhone(options: List<PhoneTypeDto>): AskDetailItem = PhoneFormItem(options)
        fun NewEmail(options: List<EmailTypeDto>): AskDetailItem = EmailFormItem(options)
        fun AddButton(@StringRes titleRes: Int): AskDetailItem = AddButtonItem(titleRes)
        /**
         * A getter that always returns the same LoadingItem object.
         */
        val Loading: AskDetailItem get() = LoadingItem
    }
}
