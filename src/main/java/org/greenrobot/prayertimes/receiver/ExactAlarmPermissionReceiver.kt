/*
 * Schedules the prayer alarms again when the system reports a change in exact-alarm permission.
 * This runs only on API 31 and up, and only once AlarmManager confirms exact alarms may be
 * scheduled; when the permission was revoked instead, nothing is done.
 */
package org.greenrobot.prayertimes.receiver

import app.alarm.PrayerAlarmScheduler
import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import app.receiver.runAsync

class ExactAlarmPermissionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED &&
            Build.VERSION_CODES.S <= Build.VERSION.SDK_INT
        ) {
            (context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager)?.let {
                if (it.canScheduleExactAlarms()) {
                    runAsync {
                        PrayerAlarmScheduler.scheduleAlarms(context)
                    }
                }
            }
        }
    }
}
