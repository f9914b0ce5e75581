/*
 * Checks what the Application sets up at start under Robolectric: a high-importance notification
 * channel for call reminders, and a Timber tree that passes only warnings and errors to the
 * Crashlytics log tag.
 */
package com.zalralor.calltime

import android.app.NotificationManager
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class CalltimeAppTest {
    @Test
    fun startCreatesTheReminderChannelAndReportsWarningsOnly() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(NotificationManager::class.java)!!
        // The channel id joins the package name and "Call reminders" with a hyphen.
        val channel = manager.getNotificationChannel("com.zalralor.calltime-Call reminders")
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)
        assertEquals(app.getString(R.string.notifications_description), channel.description)

        Timber.d("debug line")
        Timber.w("warning line")
        Timber.e(IllegalStateException("boom"), "error line")
        val reports = ShadowLog.getLogsForTag(FirebaseCrashlytics.TAG)
        // Only the first line of each logged message is compared, with repeats removed. The debug
        // line must not appear.
        assertEquals(listOf("warning line", "error line", "recorded"), reports.map { it.msg.lines().first() }.distinct())
        // The last report carries the logged exception and is written at ERROR level.
        assertTrue(reports.last().throwable is IllegalStateException)
        assertEquals(Log.ERROR, reports.last().type)
    }
}
