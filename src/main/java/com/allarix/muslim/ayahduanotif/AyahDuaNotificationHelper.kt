/*
 * Posts the daily ayah or dua notification. It makes sure the channel exists, picks a saved row by
 * the parity of the day of month, builds a launch intent tagged with that row, and posts it under
 * a fixed id. The row comes from SavedAyatDuaRepository and the small icon from the
 * AyahDuaNotifier singleton. AyahDuaNotifier.handleNotificationClick later reads the extras added
 * to the tap intent.
 */
package com.allarix.muslim.ayahduanotif

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.allarix.muslim.R
import com.allarix.muslim.room.SavedAyatDuaRepository
import com.allarix.muslim.util.DailyType
import utils.FragmentUtils
import common.IconLoader
import java.util.Calendar

object AyahDuaNotificationHelper {


    /**
     * Registering the same channel id again does not create a duplicate, so this runs before every
     * post; below API 26 it does nothing.
     */
    private fun createNotificationChannel(context: Context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.channel_name)
            val description = context.getString(R.string.channel_name)
            val channel = NotificationChannel(
                "app_reminder_notification",
                name,
                NotificationManager.IMPORTANCE_HIGH
            )


            channel.description = description
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)

            Log.d("AyahDuaNotification", "create notification channel")
        }
    }

    private fun getLaunchIntent(context: Context): Intent? {

        return context.packageManager.getLaunchIntentForPackage(context.packageName)
    }


    fun showNotification(context: Context) {
        createNotificationChannel(context)


        val repository = SavedAyatDuaRepository(context)
        val calendar = Calendar.getInstance()
        val day = calendar[Calendar.DAY_OF_MONTH]
        // Even days choose an ayah and odd days a dua: day 14 gives 0 and AYAT, and day 15 gives 1
        // and DUA. Day 31 and the following day 1 are both odd, so two duas come one after the
        // other.
        val dayParity = day % 2

        // Nothing is posted while the database holds no row of the day's type.
        val item =
            repository.findByDailyType(if (dayParity == 0) DailyType.AYAT.value else DailyType.DUA.value) ?: return

        val title = context.getString(if (dayParity == 0) R.string.ayat_of_the_day else R.string.dua_of_the_day)
        val text =
            item.translatedName + "\n" + item.arabicName + " (" + item.reference + ")"

        val largeIcon = IconLoader.loadIcon(context)


        val notifier: AyahDuaNotifier? = AyahDuaNotifier.getInstance()
        // Without a notifier instance from init, the small icon resource falls back to 0.
        val smallIconRes: Int = if (notifier != null) {
            notifier.smallIconRes
        } else {
            0
        }
        var intent: Intent?
        intent = getLaunchIntent(context)
        if (intent != null) {

            // NEW_TASK lets an activity start from a non-activity context, and CLEAR_TASK makes
            // the tap open the app on a fresh task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)


            FragmentUtils.prepareIntent(intent)

            // handleNotificationClick checks these extras to log the tap.
            intent.putExtra("periodic_notification_extra", true)

            intent.putExtra("hadis_ayah_notif_id", item.rowId)
        }
        val pendingIntent =
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        val builder =
            NotificationCompat.Builder(context, "app_reminder_notification")
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSmallIcon(smallIconRes)
                .setLargeIcon(largeIcon)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(NotificationCompat.BigTextStyle().bigText(text))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)

        Log.d("AyahDuaNotification", "builder completed")


        Log.d("AyahDuaNotification", "text: $text")


        val notificationManager =
            NotificationManagerCompat.from(context)
        // Without POST_NOTIFICATIONS the method returns silently and nothing is posted.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Because the id is fixed at 19, each new post replaces the previous daily notification
        // instead of stacking.
        notificationManager.notify(
            19,
            builder.build()
        )

        Log.d("AyahDuaNotification", "notification sended")
    }
}
