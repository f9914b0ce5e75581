/*
 * Room entity for one contact row keyed by vanId, plus helpers that build display strings. The
 * helpers read isOrganization to choose between the organization common name and the person's
 * first and last names.
 */
package app.contact.model

import androidx.room.Entity
import androidx.room.Index
import app.contact.AppHelpers.firstLetter
import java.util.Locale

@Entity(
    tableName = "contacts",
    primaryKeys = ["vanId"],
    indices = [Index(value = ["vanId"], unique = true), Index(value = ["firstName", "lastName"])]
)
data class Contact(@JvmField val vanId: Int, @JvmField val firstName: String?, @JvmField val lastName: String?,
    @JvmField val contactMode: String, @JvmField val organizationContactCommonName: String?, @JvmField val organizationContactOfficialName: String?,
    @JvmField val employer: String?, @JvmField val occupation: String?, @JvmField val biographyImageUrl: String?) {
    fun displayName(): String {
        // A null first or last name counts as empty; trim drops the space left beside it.
        return if (isOrganization) organizationContactCommonName.orEmpty() else "${firstName.orEmpty()} ${lastName.orEmpty()}".trim()
    }

    /**
     * Returns '-' when the chosen name is null; otherwise it capitalizes the name and returns
     * firstLetter of it.
     */
    fun initial(): Char {
        val name = (if (isOrganization) organizationContactCommonName else firstName)
            ?.capitalize(Locale.ROOT) ?: return '-'

        return name.firstLetter()
    }

    fun initials(): String {
        if (isOrganization)
            return initial().toString()

        // An organization gets only one character. For a person, a null last name gives '-' as the
        // second character.
        return initial().toString() + (lastName?.capitalize(Locale.ROOT)?.firstLetter() ?: '-').toString()
    }

    /**
     * Occupation comes before employer, joined by a middle dot. For example, occupation "Nurse"
     * and employer "City" give "Nurse · City". If either one is blank, the other is returned
     * alone.
     */
    fun employerAndOccupation(): String {
        val e = employer ?: ""
        val o = occupation ?: ""

        if (o.isEmpty())
            return e.trim()

        if (e.isEmpty())
            return o.trim()

        return "$o \u00b7 $e".trim()
    }

    /**
     * This is an exact, case-sensitive match, so any other contactMode counts as a person.
     */
    val isOrganization: Boolean
        get() = contactMode == "Organization"
}
