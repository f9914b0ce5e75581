/*
 * Defines the closed set of row kinds a list can hold: section titles, selectable options,
 * pledges, amounts and notes. Because the class is sealed, a when over ListItem can cover every
 * case without an else branch.
 */
package app.model

import androidx.annotation.StringRes
import app.contact.model.CommitmentLevel
import app.contact.model.PledgeType

/**
 * Every subtype is a data class, so equality compares all of its constructor fields, and
 * OptionDiffCallback relies on that.
 */
sealed class ListItem {
    // Section Title
    data class SectionTitleItem(@StringRes val titleRes: Int) : ListItem()

    // Option (e.g., for pledge types, commitment levels)
    data class OptionItem(
            val id: String,
            val title: String,
            val titleRes: Int? = null,
            val icon: OptionIcon,
            val action: OptionAction,
            val isChecked: Boolean,
            val isEnabled: Boolean,
            val section: PledgeFormSection
    ) : ListItem()

    // Pledge (e.g., for displaying actual pledges)
    data class PledgeItem(
            val amount: Double,
            val pledgeType: PledgeType,
            val commitmentLevel: CommitmentLevel,
            val canEdit: Boolean
    ) : ListItem() {
        /**
         * A null status maps to CommitmentLevel.NOT_SPECIFIED. A call with a non-null level
         * resolves to the primary constructor instead, because that overload is more specific.
         */
        companion object {
            /** A pledge as the call outcome builds it. */
            operator fun invoke(amount: Double, pledgeType: PledgeType, status: CommitmentLevel?, enabled: Boolean) =
                PledgeItem(amount, pledgeType, status ?: CommitmentLevel.NOT_SPECIFIED, enabled)
        }
    }

    // Amount
    data class AmountItem(
            val amount: Double?
    ) : ListItem()

    // Note
    data class NoteItem(
            val noteText: String?,
            val canEdit: Boolean
    ) : ListItem()
}
