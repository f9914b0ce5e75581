// Stand-in for the Firebase entry point (com.google.firebase.ktx.Firebase); see
// stubs/firebase/com/google/firebase/analytics/FirebaseAnalytics.kt.
package com.google.firebase.ktx

object Firebase
