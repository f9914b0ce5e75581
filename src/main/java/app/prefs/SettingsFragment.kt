package app.prefs

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import com.zalralor.calltime.R
import o.u.f
import o.u.i

class SettingsFragment : f() {

    // Inflates R.xml.preferences and shows it, or the nested screen with key s
    override fun h1(bundle: Bundle?, s: String?) {
        // Throws before any inflation if a0 is still null.
        val preferenceManager = a0
            ?: throw RuntimeException("This should be called after super.onCreate.")
        val context = U()
        // preferenceManager.e stays true only while the XML is inflated and B runs, then is reset
        // below.
        preferenceManager.e = true
        val inflater = i(context, preferenceManager)
        val parser = context.resources.getXml(R.xml.preferences)
        val root: Preference
        // The XML parser is closed even when inflation throws.
        try {
            root = inflater.c(parser, null)
        } finally {
            parser.close()
        }
        var preferenceScreen: PreferenceScreen = root as PreferenceScreen
        preferenceScreen.B(preferenceManager)
        val editor = preferenceManager.d
        editor?.apply()
        var rebind = false
        preferenceManager.e = false
        if (s != null) {
            val root = preferenceScreen.T(s)
            // Anything T returns that is not a PreferenceScreen, null included, is rejected.
            if (root !is PreferenceScreen) {
                throw IllegalArgumentException(
                    "Preference object with key $s is not a PreferenceScreen")
            }
            preferenceScreen = root
        }
        var oldRoot = preferenceManager.g
        // If the screen is already set, the old one is kept and nothing is rebound.
        if (preferenceScreen != oldRoot) {
            if (oldRoot != null) {
                oldRoot.F()
            }
            oldRoot = preferenceScreen
            preferenceManager.g = preferenceScreen
            rebind = true
        }
        if (rebind && oldRoot != null) {
            c0 = true
            // Message 1 is queued only if none is pending, so repeated calls post it once.
            if (d0 && !f0.hasMessages(1)) {
                f0.obtainMessage(1).sendToTarget()
            }
        }
    }
}
