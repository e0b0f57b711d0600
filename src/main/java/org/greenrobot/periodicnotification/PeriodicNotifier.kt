/*
 * start creates the channel from resource ids and enqueues one daily unique job whose input data
 * carries the channel id and the icon. On each run PeriodicNotificationWorker reads both back,
 * builds the notification through PeriodicNotificationFactory and posts it under one fixed id.
 * With the KEEP policy, a later start with different resources leaves the already queued job and
 * its first input data in place.
 */
package org.greenrobot.periodicnotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.notification.PeriodicNotificationFactory
import app.notification.PeriodicNotificationPrefs
import java.util.concurrent.TimeUnit

/**
 * The periodic notification: once a day it posts the title and text that
 * PeriodicNotificationPrefs holds, on the channel given at start; nothing is posted while no text
 * has been saved.
 */
object PeriodicNotifier {
    private const val WORK_NAME = "periodic_notification"
    private const val NOTIFICATION_ID = 27

    fun start(context: Context, channelIdRes: Int, channelNameRes: Int, iconRes: Int) {
        val channelId = context.getString(channelIdRes)
        context.getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
            NotificationChannel(channelId, context.getString(channelNameRes), NotificationManager.IMPORTANCE_DEFAULT)
        )
        // WorkManager runs periodic work once somewhere within each one-day period, not at a set
        // hour of the day.
        val request = PeriodicWorkRequestBuilder<PeriodicNotificationWorker>(1, TimeUnit.DAYS)
            .setInputData(workDataOf("channel" to channelId, "icon" to iconRes))
            .build()
        // If work named periodic_notification is already queued, this request is dropped, so
        // calling start at every launch does not restart the daily count.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    class PeriodicNotificationWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
        override fun doWork(): Result {
            // Blank text ends the run as a success, so the job stays scheduled and checks again in
            // the next period.
            if (PeriodicNotificationPrefs.getText(applicationContext).isBlank()) return Result.success()
            // Without a channel id no notification can be built, so the run reports failure.
            val channel = inputData.getString("channel") ?: return Result.failure()
            val notification = PeriodicNotificationFactory().createNotification(applicationContext, channel)
                .setSmallIcon(inputData.getInt("icon", 0))
                .setAutoCancel(true)
                .build()
            val manager = NotificationManagerCompat.from(applicationContext)
            if (manager.areNotificationsEnabled()) {
                // notify can throw SecurityException when the notification permission is missing;
                // the run still goes on to report success.
                try {
                    manager.notify(NOTIFICATION_ID, notification)
                } catch (_: SecurityException) {
                    // POST_NOTIFICATIONS not granted: nothing is shown.
                }
            }
            // Success is returned even when nothing was posted, so WorkManager does not retry
            // within this period.
            return Result.success()
        }
    }
}
