/*
 * Rebuilds the ask-detail navigation arguments from a Bundle. fromBundle throws
 * IllegalArgumentException when the "askId" int or the "initials" string is absent, or when
 * initials is null, so every AskDetailArgs it returns holds both values.
 */
package app.asks.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class AskDetailArgs(
    val askId: Int,
    val initials: String
    ) : NavArgs {

        companion object {
            @JvmStatic
            fun fromBundle(bundle: Bundle): AskDetailArgs {
                bundle.classLoader = AskDetailArgs::class.java.classLoader
                val __askId : Int
                if (bundle.containsKey("askId")) {
                    // getInt cannot tell a stored 0 from a missing key, so the containsKey check
                    // is what makes a missing id an error.
                    __askId = bundle.getInt("askId")
                } else {
                    throw IllegalArgumentException("Required argument \"askId\" is missing and does not have an android:defaultValue")
                }
                val __initials : String?
                if (bundle.containsKey("initials")) {
                    __initials = bundle.getString("initials")
                    // A key that is present but holds null is rejected separately from a missing
                    // key.
                    if (__initials == null) {
                        throw IllegalArgumentException("Argument \"initials\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"initials\" is missing and does not have an android:defaultValue")
                }
                return AskDetailArgs(__askId, __initials)
            }
        }
        }
