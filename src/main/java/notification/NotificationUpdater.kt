/*
 * Each call first makes sure the channel exists on Android 8 and later. It then builds the
 * notification from the two layouts the caller passes and posts it under a fixed id, so repeated
 * calls overwrite the same entry rather than stacking new ones.
 */
package notification

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.allarix.muslim.R

/** Shows (or replaces) the ongoing prayer-times notification built by TimesNotificationWorker. */
object NotificationUpdater {
    const val CHANNEL_ID = "pt_times"
    const val NOTIFICATION_ID = 2101

    @SuppressLint("MissingPermission")
    fun update(context: Context, views: RemoteViews, bigViews: RemoteViews) {
        // Notification channels exist only from API 26. Creating a channel whose id already exists
        // does not reset the importance the user chose, so this runs on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.pt_title_prayer_times), NotificationManager.IMPORTANCE_LOW)
            )
        }
        // DecoratedCustomViewStyle draws the custom views inside the system header, and
        // setOnlyAlertOnce keeps later updates of the same id from sounding again.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.pt_ic_notif_fajr_s)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(views)
            .setCustomBigContentView(bigViews)
            .build()
        // Nothing is posted while the app's notifications are turned off.
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, notification)
        }
    }
}
