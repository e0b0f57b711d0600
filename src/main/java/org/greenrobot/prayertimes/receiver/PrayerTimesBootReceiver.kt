/*
 * Alarms set through AlarmManager do not survive a reboot, so after boot the prayer alarms are
 * scheduled again and the reminders refreshed, in that order, off the main thread.
 */
package org.greenrobot.prayertimes.receiver

import app.alarm.PrayerAlarmScheduler
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.receiver.runAsync
import reminder.ReminderSetup

class PrayerTimesBootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            runAsync {
                PrayerAlarmScheduler.scheduleAlarms(context)
                ReminderSetup.refresh(context)
            }
        }
    }
}
