/*
 * Posts two kinds of prayer notification on one high-importance channel: a reminder built from a
 * PrayerTimeAlarm, and a custom-view notification made from RemoteViews that the caller builds.
 * Each post first creates the channel, and is sent only while the app's notifications are enabled.
 * Tapping either one opens PrayerTimesActivity and dismisses it.
 */
package alarm

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.allarix.muslim.R
import org.greenrobot.prayertimes.PrayerTimesActivity
import org.greenrobot.prayertimes.receiver.PrayerTimeAlarm

/** The notifications of AlarmReceiver: the "N minutes before" reminder, and the adhan one. */
object AlarmNotifier {
    const val CHANNEL_ID = "pt_alarms"
    /**
     * With fixed ids, a new reminder replaces the earlier reminder and a new adhan notification
     * replaces the earlier one, instead of stacking up.
     */
    const val REMINDER_ID = 2102
    const val ADHAN_ID = 2103

    private fun channel(context: Context) {
        // Channels exist only from Android 8.0 (API 26). Creating an existing channel again only
        // updates its name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.pt_reminder), NotificationManager.IMPORTANCE_HIGH)
            )
        }
    }

    /**
     * Both notifications share this PendingIntent through request code 215, and
     * FLAG_UPDATE_CURRENT refreshes its intent. FLAG_IMMUTABLE meets Android 12's rule that a
     * mutability flag must be set.
     */
    private fun openApp(context: Context): PendingIntent = PendingIntent.getActivity(
        context, 215, Intent(context, PrayerTimesActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    @SuppressLint("MissingPermission")
    private fun notify(context: Context, id: Int, builder: NotificationCompat.Builder) {
        // Nothing is posted while the app's notifications are turned off.
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            NotificationManagerCompat.from(context).notify(id, builder.build())
        }
    }

    fun showAlarm(context: Context, alarm: PrayerTimeAlarm) {
        channel(context)
        val prayer = context.getString(alarm.prayerTimeEnum.nameRes)
        // The text fills pt_notif_minutes_before with minToPrayTime and the prayer's name, for
        // example 10 and the name of that prayer.
        notify(context, REMINDER_ID, NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(alarm.prayerTimeEnum.smallIconRes)
            .setContentTitle(prayer)
            .setContentText(context.getString(R.string.pt_notif_minutes_before, alarm.minToPrayTime, prayer))
            .setContentIntent(openApp(context))
            .setAutoCancel(true))
    }

    fun showViews(context: Context, small: RemoteViews, big: RemoteViews) {
        channel(context)
        notify(context, ADHAN_ID, NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.pt_ic_notif_fajr_s)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(small)
            .setCustomBigContentView(big)
            .setContentIntent(openApp(context))
            .setAutoCancel(true))
    }
}
