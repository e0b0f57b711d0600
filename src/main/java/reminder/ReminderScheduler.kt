/*
 * For each given day, builds a broadcast PendingIntent whose request code comes from the time and
 * the day. It then sets a repeating alarm that first fires at the next matching day and time and
 * fires again every seven days.
 */
package reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import org.greenrobot.ramadanhabittracker.notif.AlarmReceiver
import java.util.Calendar

/**
 * Sets a weekly alarm for each given day (Calendar day numbers, 1 = Sunday) at timeMs after
 * midnight; each alarm fires AlarmReceiver.
 */
class ReminderScheduler(private val context: Context) {

    fun schedule(timeMs: Long, days: List<Int>) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        for (day in days) {
            // The code is whole minutes times ten plus the day. For 7:30, 27,000,000 ms is 450
            // minutes, so Monday (2) gets 4502. Each pair of time and day gets its own request
            // code, and scheduling the same pair again updates that one alarm.
            val notificationId = (timeMs / 60_000L).toInt() * 10 + day
            val intent = Intent(context, AlarmReceiver::class.java).putExtra("notificationId", notificationId)
            val pendingIntent = PendingIntent.getBroadcast(
                context, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP, nextTrigger(timeMs, day), AlarmManager.INTERVAL_DAY * 7, pendingIntent
            )
        }
    }

    private fun nextTrigger(timeMs: Long, day: Int): Long {
        val now = Calendar.getInstance()
        val trigger = (now.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            // Days ahead to the wanted weekday: on a Wednesday (4), Monday (2) gives (2 - 4 + 7) %
            // 7 = 5.
            add(Calendar.DAY_OF_YEAR, (day - get(Calendar.DAY_OF_WEEK) + 7) % 7)
            add(Calendar.MILLISECOND, timeMs.toInt())
        }
        // When the day is today and the time is now or has passed, the first alarm moves a week
        // later.
        if (!trigger.after(now)) trigger.add(Calendar.DAY_OF_YEAR, 7)
        return trigger.timeInMillis
    }
}
