package app.model

import androidx.annotation.StringRes
import app.contact.model.CommitmentLevel
import app.contact.model.PledgeType

/**
 * Sealed, so a when over list rows must cover every subtype. Every subtype is a data class, so two
 * rows with equal fields compare equal, which OptionDiffCallback relies on.
 */
sealed class ListItem {
    // Section Title
    data class SectionTitle(@StringRes val titleRes: Int) : ListItem()

    // Option (e.g., for pledge types, commitment levels)
    data class Option(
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
    data class Pledge(
            val amount: Double,
            val pledgeType: PledgeType,
            val committmentLevel: CommitmentLevel,
            val canEdit: Boolean
    ) : ListItem()

    // Amount
    data class Amount(
            val amount: Double?
    ) : ListItem()

    // Note
    data class Note(
            val noteText: String?,
            val canEditResult: Boolean
    ) : ListItem()
}
