/*
 * Turns a broadcast into a one-time run of TimesNotificationWorker.
 */
package org.greenrobot.prayertimes.timesnotif

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

/** Triggers the WorkManager job that rebuilds the notification. */
class TimesNotificationAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // REPLACE under a fixed unique name cancels any pending or running instance, so a burst of
        // broadcasts ends in a single fresh worker run.
        WorkManager.getInstance(context).beginUniqueWork(
            "prayer_times_notification",
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.Builder(TimesNotificationWorker::class.java).build()
        ).enqueue()
    }
}
