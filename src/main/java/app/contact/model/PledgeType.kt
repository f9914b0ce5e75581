/*
 * Pledge kinds with their wire values and string resources; the kind can be read back from a
 * localized label.
 */
package app.contact.model

import android.content.Context
import com.zalralor.calltime.R

@Suppress("MagicNumber")
enum class PledgeType(val value: Int) {
    GIVE(1),
    RAISE(2);

    fun getStringResId(): Int {
        return when (this) {
            GIVE -> R.string.pledge_type_give
            RAISE -> R.string.pledge_type_raise
        }
    }

    /** The type's label, as the pledge rows and the saved pledge show it. */
    val stringResId: Int
        @JvmName("labelResId") get() = getStringResId()
    val displayRes: Int get() = getStringResId()

    companion object {
        val byValue = enumValues<PledgeType>().associateBy { it.value }

        fun fromName(
            name: String,
            context: Context
        ) : PledgeType {
            // Only an exact match on RAISE's label in the context's current locale gives RAISE;
            // any other name, empty included, gives GIVE.
            return if (name == context.getString(RAISE.getStringResId())) RAISE else GIVE
        }
    }
}
