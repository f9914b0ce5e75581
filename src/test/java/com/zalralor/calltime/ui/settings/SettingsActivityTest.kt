/*
 * A Robolectric test that builds SettingsActivity and finds its PreferenceFragmentCompat. It
 * checks the titles of the two URL override preferences found by key, then sets one and reads it
 * back from the default shared preferences.
 */
package com.zalralor.calltime.ui.settings

import androidx.preference.EditTextPreference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import com.zalralor.calltime.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    @Test
    fun showsTheTwoUrlOverridesAndStoresAnEditedOne() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Runs the pending main-thread work so the preference fragment is attached before it is
        // looked up.
        ShadowLooper.idleMainLooper()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.settings) as PreferenceFragmentCompat
        val access = fragment.findPreference<EditTextPreference>("access_service_url_override")!!
        val api = fragment.findPreference<EditTextPreference>("calltime_api_override")!!
        // The titles are compared as strings, because title is a CharSequence.
        assertEquals(listOf("Access service URL", "Call time API URL"), listOf(access.title, api.title).map { it.toString() })

        // Setting text on an EditTextPreference persists it under the preference's key, which the
        // read below checks.
        api.text = "https://staging.calltime.example"
        assertEquals("https://staging.calltime.example",
            PreferenceManager.getDefaultSharedPreferences(activity).getString("calltime_api_override", null))
    }
}
