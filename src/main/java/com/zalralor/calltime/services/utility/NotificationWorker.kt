/*
 * Runs as a WorkManager job. When its input carries a positive "askId", it builds a call-reminder
 * notification and posts it under that id. It copies default values from a blank Notification into
 * a framework Notification.Builder field by field, then applies settings that depend on the API
 * level, and on API 26 and later it posts to the channel CalltimeApp registers. Tapping the
 * notification opens MainActivity, and the job reports success whether or not anything was posted.
 */
package com.zalralor.calltime.services.utility

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zalralor.calltime.R
import com.zalralor.calltime.ui.MainActivity
import java.util.Objects

class NotificationWorker(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {
    override fun doWork(): ListenableWorker.Result {

        // A missing key yields -1, and the check below also skips 0, so only positive ids produce
        // a notification.
        val id = inputData.getInt("askId", -1)

        if (id > 0) {

            // Builds the call reminder notification for the ask and posts it under the ask id.
            val context = applicationContext
            val categories = context.getString(R.string.app_notification_categories)
            var header: CharSequence = context.getString(R.string.notification_call_header)
            var body: CharSequence = context.getString(R.string.notification_call_body)
            // Must match the id CalltimeApp gives the channel it creates, or the notification goes
            // to a channel that was never registered.
            val channelId = context.packageName + "-" + categories

            val actions = ArrayList<NotificationCompat.Action>()

            // Actions exposed only through the car extension bundle.
            val carActions = ArrayList<NotificationCompat.Action>()

            // A fresh Notification used only as a holder of default field values, which the
            // builder chain below copies in one by one.
            val n = Notification()
            n.`when` = System.currentTimeMillis()
            n.audioStreamType = Notification.STREAM_DEFAULT
            val people = ArrayList<String>()
            // Title and text are capped at 5120 characters.
            if (header.length > 5120) {
                // For example, a 6000-character header keeps characters 0 through 5119 and drops
                // the remaining 880.
                header = header.subSequence(0, 5120)
            }
            if (body.length > 5120) {
                body = body.subSequence(0, 5120)
            }

            n.icon = R.drawable.ic_phone_alt
            // This is the only flag set, so in the chain below auto-cancel reads true while
            // ongoing, only-alert-once and the full-screen high-priority flag read false.
            n.flags = n.flags or Notification.FLAG_AUTO_CANCEL
            val intent = Intent(context, MainActivity::class.java)
            // Request code 0 with an intent carrying no extras means every reminder resolves to
            // the same PendingIntent, which opens MainActivity without any ask-specific data.
            val pending = PendingIntent.getActivity(context, 0, intent, 0)
            val manager = NotificationManagerCompat.from(context)

            ArrayList<Any>()
            // This bundle reaches the notification only below API 24, through the last branch of
            // the final build.
            val extras = Bundle()
            val builder: Notification.Builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Notification.Builder(context, channelId)
            } else {
                Notification.Builder(context)
            }
            builder.setWhen(n.`when`)
                    .setSmallIcon(n.icon, n.iconLevel)
                    .setContent(n.contentView)
                    .setTicker(n.tickerText, null)
                    .setVibrate(n.vibrate)
                    .setLights(n.ledARGB, n.ledOnMS, n.ledOffMS)
                    .setOngoing(n.flags and Notification.FLAG_ONGOING_EVENT != 0)
                    .setOnlyAlertOnce(n.flags and Notification.FLAG_ONLY_ALERT_ONCE != 0)
                    .setAutoCancel(n.flags and Notification.FLAG_AUTO_CANCEL != 0)
                    .setDefaults(n.defaults)
                    .setContentTitle(header)
                    .setContentText(body)
                    .setContentInfo(null)
                    .setContentIntent(pending)
                    .setDeleteIntent(n.deleteIntent)
                    .setFullScreenIntent(null, n.flags and Notification.FLAG_HIGH_PRIORITY != 0)
                    .setLargeIcon(null as Bitmap?)
                    .setNumber(0)
                    .setProgress(0, 0, false)
            builder.setSubText(null)
                    .setUsesChronometer(false)
                    .setPriority(Notification.PRIORITY_DEFAULT)
            // Each action is rebuilt with no icon, title or intent, and the compat extras keys
            // mirror the setters that exist only on newer API levels.
            for (a in actions) {
                Objects.requireNonNull(a)
                val actionBuilder = Notification.Action.Builder(null as Icon?, null, null)
                val actionExtras = Bundle()
                actionExtras.putBoolean("android.support.allowGeneratedReplies", false)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    actionBuilder.setAllowGeneratedReplies(false)
                }
                actionExtras.putInt("android.support.action.semanticAction", 0)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    actionBuilder.setSemanticAction(Notification.Action.SEMANTIC_ACTION_NONE)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    actionBuilder.setContextual(false)
                }
                actionExtras.putBoolean("android.support.action.showsUserInterface", false)
                actionBuilder.addExtras(actionExtras)
                builder.addAction(actionBuilder.build())
            }
            builder.setShowWhen(true)
                    .setLocalOnly(false)
            builder.setGroup(null)
                    .setGroupSummary(false)
                    .setSortKey(null)
            // Private visibility matches the channel's lock-screen setting, so the content is
            // hidden on a secure lock screen.
            builder.setCategory(Notification.CATEGORY_REMINDER)
                    .setColor(Notification.COLOR_DEFAULT)
                    .setVisibility(Notification.VISIBILITY_PRIVATE)
                    .setPublicVersion(null)
                    .setSound(n.sound, n.audioAttributes)
            for (id in people) {
                builder.addPerson(id)
            }
            // Stays null when there are no car actions, so setExtras further down then receives
            // null.
            var carExtender: Bundle? = null
            if (carActions.size > 0) {
                carExtender = Bundle()
                var carExtras = carExtender.getBundle("android.car.EXTENSIONS")
                if (carExtras == null) {
                    carExtras = Bundle()
                }
                val invisibleActions = Bundle()
                // Each car action is stored under its index as a string key; for example, the
                // second action lands under "1".
                for (i in carActions.indices) {
                    val key = i.toString()
                    val action = carActions[i]
                    val actionBundle = Bundle()
                    Objects.requireNonNull(action)
                    actionBundle.putInt("icon", 0)
                    actionBundle.putCharSequence("title", null)
                    actionBundle.putParcelable("actionIntent", null)
                    val actionExtras = Bundle()
                    actionExtras.putBoolean("android.support.allowGeneratedReplies", false)
                    actionBundle.putBundle("extras", actionExtras)
                    actionBundle.putParcelableArray("remoteInputs", null)
                    actionBundle.putBoolean("showsUserInterface", false)
                    actionBundle.putInt("semanticAction", 0)
                    invisibleActions.putBundle(key, actionBundle)
                }
                carExtras.putBundle("invisible_actions", invisibleActions)
                carExtender.putBundle("android.car.EXTENSIONS", carExtras)
                // The same car bundle goes into both holders: carExtender is applied on API 24 and
                // later, extras only below it.
                extras.putBundle("android.car.EXTENSIONS", carExtras)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setExtras(carExtender).setRemoteInputHistory(null as Array<CharSequence>?)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setBadgeIconType(Notification.BADGE_ICON_NONE)
                        .setShortcutId(null)
                        .setTimeoutAfter(0L)
                        .setGroupAlertBehavior(Notification.GROUP_ALERT_ALL)
                // channelId always contains the package name and a hyphen, so on API 26 and later
                // this branch always runs, clearing per-notification sound, defaults, lights and
                // vibration so that the channel's settings decide them.
                if (!TextUtils.isEmpty(channelId)) {
                    builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null)
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Lets the system attach generated contextual actions to the notification on API
                // 29 and later.
                builder.setAllowSystemGeneratedContextualActions(true)
                builder.setBubbleMetadata(null)
            }

            // The API 26 and API 24 branches build identically; only below API 24 are the locally
            // collected extras attached before building.
            val notification: Notification =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        builder.build()
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        builder.build()
                    } else {
                        builder.setExtras(extras).build()
                    }

            // Posts the notification, or queues it for a side channel when the notification asks for one.
            manager.notify(id, notification)
        }

        // Success is returned even when nothing was posted, so WorkManager never retries the job.
        return ListenableWorker.Result.success()
    }

}
