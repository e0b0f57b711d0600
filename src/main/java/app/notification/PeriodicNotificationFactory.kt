/*
 * Builds a notification on the given channel from the title and text stored in
 * PeriodicNotificationPrefs, adding a large icon bitmap.
 */
package app.notification

import android.content.Context
import androidx.core.app.NotificationCompat
import app.icon.loadLargeIconBitmap

class PeriodicNotificationFactory : NotificationBuilderFactory {

    override fun createNotification(context: Context, channelId: String): NotificationCompat.Builder {
        val title = PeriodicNotificationPrefs.getTitle(context)
        val text = PeriodicNotificationPrefs.getText(context)

        val largeIcon = context.loadLargeIconBitmap()

        // The text goes into both the collapsed content line and BigTextStyle, so the expanded
        // view shows it in full.
        return NotificationCompat.Builder(context, channelId)
            .setLargeIcon(largeIcon)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(text)
            )
    }
}
