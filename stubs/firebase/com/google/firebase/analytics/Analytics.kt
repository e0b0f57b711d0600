// Stand-in for Firebase Analytics: accepts events and keeps nothing.
package com.google.firebase.analytics

import android.os.Bundle
import com.google.firebase.Firebase

class FirebaseAnalytics internal constructor() {
    fun logEvent(name: String, params: Bundle?) {}
}

private val instance = FirebaseAnalytics()

val Firebase.analytics: FirebaseAnalytics get() = instance
