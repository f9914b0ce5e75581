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

    companion object {
        val byValue = enumValues<PledgeType>().associateBy { it.value }

        fun fromName(
            name: String,
            context: Context
        ) : PledgeType {
            // Compares against the localized RAISE label. Any other name, including an empty one,
            // yields GIVE.
            return if (name == context.getString(RAISE.getStringResId())) RAISE else GIVE
        }
    }
}
