package app.notification

import android.content.Context
import androidx.core.app.NotificationCompat

/** Builds the notification shown on the given channel. */
interface NotificationBuilderFactory {
    fun createNotification(context: Context, channelId: String): NotificationCompat.Builder
}
