/*
 * Sets one repeating broadcast to TimesNotificationAlarmReceiver, which starts now and repeats
 * every 60 seconds.
 */
package reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import org.greenrobot.prayertimes.timesnotif.TimesNotificationAlarmReceiver

/** Keeps the ongoing prayer-times notification up to date: its receiver runs now and every minute. */
object ReminderSetup {
    /**
     * A fixed request code makes every refresh match the same PendingIntent, so setRepeating
     * replaces the earlier alarm instead of adding another.
     */
    private const val REQUEST_CODE = 214

    fun refresh(context: Context) {
        val intent = Intent(context, TimesNotificationAlarmReceiver::class.java)
        val pi = PendingIntent.getBroadcast(
            context, REQUEST_CODE, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC does not wake the device, so ticks that fall while it sleeps wait until it wakes.
        am.setRepeating(AlarmManager.RTC, System.currentTimeMillis(), 60_000L, pi)
    }
}
