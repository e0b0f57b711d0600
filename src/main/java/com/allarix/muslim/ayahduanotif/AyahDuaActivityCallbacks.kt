/*
 * Runs on every activity creation in the app and passes the launching intent and saved state to
 * AyahDuaNotifier, which logs a click when the activity was opened from the daily notification.
 */
package com.allarix.muslim.ayahduanotif

import android.app.Activity
import android.app.Application
import android.os.Bundle

class AyahDuaActivityCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AyahDuaNotifier.handleNotificationClick(activity.intent, savedInstanceState)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
