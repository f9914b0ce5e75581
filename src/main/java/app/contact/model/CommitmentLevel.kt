package app.contact.model

import androidx.annotation.StringRes
import com.zalralor.calltime.R

enum class CommitmentLevel(val value: Int) {
    PROMISE(1),
    INTENT(2),
    NOT_SPECIFIED(0),
    ;

    @StringRes
    fun getLabelRes(): Int {
        return when (this) {
            PROMISE -> R.string.commitment_level_hard
            INTENT -> R.string.commitment_level_soft
            else -> R.string.commitment_level_not_specified
        }
    }

    /** The level's label, as the pledge rows show it. */
    val labelRes: Int
        @JvmName("labelResId") @StringRes get() = getLabelRes()

    /** The level's label, as the call result card shows it. */
    val displayRes: Int
        @StringRes get() = getLabelRes()

    companion object {
        private val byValue = values().associateBy(CommitmentLevel::value)
        /**
         * Unknown values such as 3 return null. NOT_SPECIFIED is returned only for 0.
         */
        fun fromValue(value: Int): CommitmentLevel? = byValue[value]
    }
}
