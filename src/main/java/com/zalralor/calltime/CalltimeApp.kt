/*
 * Sets up process-wide state once per app start. It puts Conscrypt first among the security
 * providers, registers the high-importance reminder channel on API 26 and later, and plants a
 * crash-reporting Timber tree, while WorkManager gets a default configuration when it asks for
 * one.
 */
package com.zalralor.calltime

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.work.Configuration
import app.ui.base.CrashReportingTree
import java.security.Security
import org.conscrypt.Conscrypt
import timber.log.Timber

class CalltimeApp: Application(), Configuration.Provider {
    override fun onCreate() {
        super.onCreate()
        // Index 1 makes Conscrypt the first provider consulted whenever an algorithm is requested
        // without naming a provider.
        Security.insertProviderAt(Conscrypt.newProvider(), 1);

        // sets the notification channel with the specified options.
        val context = applicationContext
        val description = context.getString(R.string.notifications_description)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val categories = context.getString(R.string.app_notification_categories)
            // NotificationWorker builds its channel id from the same package name, hyphen and
            // string, so both must change together or reminders target an unregistered channel.
            val channelId = context.packageName + "-" + categories
            val channel = NotificationChannel(channelId, categories, NotificationManager.IMPORTANCE_HIGH)
            channel.description = description
            channel.setShowBadge(false)
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            NotificationManagerCompat.from(context).createNotificationChannel(channel)
        }

        Timber.plant(CrashReportingTree())
    }

    // WorkManager starts on first use with this configuration (the app declares no start-up
    // provider for it).
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()
}
