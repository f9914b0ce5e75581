package app.prefs

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import com.zalralor.calltime.R

class SettingsFragment : PreferenceFragmentCompat() {

    // Inflates R.xml.preferences and shows it, or the nested screen with key rootKey
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)
    }
}
