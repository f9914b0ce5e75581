// Stand-in for Firebase.analytics; see stubs/firebase/com/google/firebase/analytics/FirebaseAnalytics.kt.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/**
 * This works without an initialized FirebaseApp, while Firebase's accessor throws.
 */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
