/*
 * Turns a broadcast into a high-priority notification that opens RamadanHabitActivity in a fresh
 * task. onReceive reads the id, title and message extras, makes sure the channel exists, builds
 * the notification, and posts it only when HabitPreferences reports notifications enabled.
 */
package org.greenrobot.ramadanhabittracker.notif

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import org.greenrobot.ramadanhabittracker.RamadanHabitActivity
import app.habit.ui.HabitPreferences
import resources.R

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Retrieve the notification ID and content from the intent
        val notificationId = intent.getIntExtra("notificationId", 0)
        // Missing title or message extras fall back to string resources. The id defaults to 0, and
        // posting with an id that is already shown replaces that notification.
        val title = intent.getStringExtra("title") ?: context.getString(R.string.mn_rht_notif_title)
        val text = intent.getStringExtra("message") ?: context.getString(R.string.mn_rht_notif_text)

        // Create a notification channel (required for Android 8.0 and above)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Must equal the channel literal passed to the builder below. Creating a channel whose
            // id already exists keeps its first settings, so repeating this on each receive
            // changes nothing.
            val channelId = "habit_reminder_channel"
            val channel = NotificationChannel(channelId, "Habit Reminders", NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }

        val intent = Intent(context, RamadanHabitActivity::class.java)
        // NEW_TASK is needed to start an activity from a receiver's context; CLEAR_TASK drops the
        // existing task first.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(context, 0, intent, 0)
        }
        // Create the notification
        val notification = NotificationCompat.Builder(context, "habit_reminder_channel")
            .setSmallIcon(R.drawable.mn_rht_ic_notifications)
            .setContentTitle(title)
            .setContentText(text)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()

        // Only posting depends on the preference, which is read when the broadcast arrives; the
        // channel is created and the notification built either way.
        if (HabitPreferences.isNotifEnabled(context)) {
            // Display the notification
            notificationManager.notify(notificationId, notification)
        }
    }
}
