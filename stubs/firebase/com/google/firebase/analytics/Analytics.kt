// Stand-in for Firebase Analytics: accepts events and keeps nothing.
package com.google.firebase.analytics

import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase

class FirebaseAnalytics internal constructor() {
    fun logEvent(name: String, params: Bundle?) {}

    /** There is no Firebase project: the app instance id is not known. */
    val appInstanceId: Task<String?> get() = Tasks.forResult(null)
}

private val instance = FirebaseAnalytics()

val Firebase.analytics: FirebaseAnalytics get() = instance
