/*
 * Hosts SettingsFragment in the settings container under a toolbar titled from
 * title_activity_settings. Both back and the toolbar up arrow simply finish the activity.
 */
package com.zalralor.calltime.ui.settings

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.prefs.SettingsFragment
import com.zalralor.calltime.R

class SettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_activity)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setTitle(R.string.title_activity_settings)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing SettingsFragment, and replacing it again would swap in a fresh
        // instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.settings, SettingsFragment())
                .commit()
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Runs the close hook before finishing, instead of delegating to the superclass.
     */
    override fun onBackPressed() {
        onSettingsClosed()
        finish()
    }

    /**
     * The preferences store each change as it is made, so nothing is left to save here.
     */
    private fun onSettingsClosed() = Unit

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        // Up finishes the activity rather than navigating up, so it behaves the same as back.
        android.R.id.home -> {finish(); true}
        else -> super.onOptionsItemSelected(item)
    }

}
