// Stand-in for Firebase Analytics (not served here): accepts events and keeps nothing.
package com.google.firebase.analytics

import android.os.Bundle
import com.google.firebase.Firebase

class FirebaseAnalytics {
    fun logEvent(name: String, params: Bundle?) {}
}

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics()
