/*
 * Forwards only warnings and errors to Firebase Crashlytics as log lines, and also records any
 * attached throwable as a non-fatal exception; other priorities and the tag are dropped.
 */
package app.ui.base

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashReportingTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority == Log.ERROR || priority == Log.WARN) {
            if (t == null) {
                FirebaseCrashlytics.getInstance().log(message)
            } else {
                FirebaseCrashlytics.getInstance().log(message)
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        }
    }
}
