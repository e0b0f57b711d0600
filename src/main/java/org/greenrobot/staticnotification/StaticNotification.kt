package org.greenrobot.staticnotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

/** Sets up the channel of the app's standing notification; nothing in the app posts one yet. */
object StaticNotification {
    fun setup(context: Context, channelIdRes: Int, channelNameRes: Int, iconRes: Int) {
        context.getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
            NotificationChannel(context.getString(channelIdRes), context.getString(channelNameRes),
                NotificationManager.IMPORTANCE_LOW)
        )
    }
}
