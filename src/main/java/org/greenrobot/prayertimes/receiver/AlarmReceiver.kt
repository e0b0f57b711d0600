/*
 * Handles prayer alarm broadcasts. The PrayerTimeAlarm in the "reminder_alarm" extra either
 * becomes a plain notification through AlarmNotifier, or is an adhan alarm that opens
 * AdhanActivity or plays the adhan sound with a custom notification. After each alarm is handled,
 * the prayer times are refreshed inside runAsync. A broadcast with no alarm in it releases the
 * shared MediaPlayer in the companion object. The stop button's intent, built in
 * createNotificationViews, is such a broadcast. playAdhanSound releases any earlier player before
 * it starts a new one, so the field holds at most one.
 */
package org.greenrobot.prayertimes.receiver

import app.adhan.ui.AdhanSoundCatalog
import alarm.AlarmNotifier
import app.alarm.DateFormatter
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Parcelable
import android.text.format.DateUtils
import android.widget.RemoteViews
import app.receiver.runAsync
import callback.NotificationReadiness
import entity.CityEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.prayertimes.adhan.AdhanActivity
import org.greenrobot.prayertimes.database.PtDatabase
import permission.PermissionRequester
import repository.PrayerTimesRepository
import com.allarix.muslim.R.layout as LayoutIds
import com.allarix.muslim.R.string as StringRes
import app.ui.ids.ViewIds
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AlarmReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Kept in the companion so that a later broadcast, received by a new receiver instance,
         * can stop the sound an earlier instance started.
         */
        private var mediaPlayer: MediaPlayer? = null
    }

    override fun onReceive(context: Context, intent: Intent) {
        // On API 33 and up the typed overload is used; below that the untyped result is cast with
        // as?, so a missing or foreign extra gives null instead of throwing.
        val alarm: PrayerTimeAlarm? = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("reminder_alarm", PrayerTimeAlarm::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("reminder_alarm") as? PrayerTimeAlarm
            }
        } catch (e: Exception) {
            // The alarm could not be read: only refresh the prayer times
            runAsync {
                val database = PtDatabase.getDatabase(context, this)
                val repository = PrayerTimesRepository(database)
                repository.refreshPrayerTimes(context)
            }

            // Only an exception triggers the refresh above; a plain null, as sent by the stop
            // button, goes straight to releasing the player.
            null
        }

        if (alarm != null) {
            runAsync {
                // handleAlarm may do nothing at all when neither full-screen intents nor sound are
                // allowed, but the refresh below still runs.
                if (alarm.isNotification) {
                    AlarmNotifier.showAlarm(context, alarm)
                } else {
                    handleAlarm(context, alarm)
                }
                val database = PtDatabase.getDatabase(context, this)
                val repository = PrayerTimesRepository(database)
                repository.refreshPrayerTimes(context)
            }
        } else {
            releasePlayer()
        }
    }

    /**
     * Builds one of the two notification layouts for a playing adhan, filled with the city name
     * and date, the time left to the next prayer, the icon and name of this prayer, its HH:mm time
     * and a stop button.
     */
    private fun createNotificationViews(
        context: Context,
        city: CityEntity?,
        alarm: PrayerTimeAlarm,
        small: Boolean
    ): RemoteViews {
        val layout = if (small) {
            LayoutIds.pt_layout_adhan_notif_small
        } else {
            LayoutIds.pt_layout_adhan_notif_big
        }
        val views = RemoteViews(context.packageName, layout)
        val cityName = city?.name ?: ""
        views.setTextViewText(
            ViewIds.tv_city_hijri_date,
            context.getString(
                StringRes.pt_notif_city_hijri_date,
                cityName,
                DateFormatter.format(context, Date())
            )
        )
        // Example: 5,400,000 ms left gives 90, which formatElapsedTime renders as "01:30", read as
        // 1 h 30 min; leftover seconds are dropped by the integer division.
        val remainingMillis = alarm.nextAdhanTime - alarm.alarmTime
        // Minutes are passed as seconds so the text reads as hours:minutes
        val remainingTimeStr =
            DateUtils.formatElapsedTime(remainingMillis / 60_000)
        // The text resource comes from the next prayer, because the remaining time counts toward
        // the next adhan, not this one.
        views.setTextViewText(
            ViewIds.tv_remaining_time,
            context.getString(
                alarm.prayerTimeEnum.next().notifTextRes,
                remainingTimeStr
            )
        )
        val iconRes = if (small) {
            alarm.prayerTimeEnum.smallIconRes
        } else {
            alarm.prayerTimeEnum.largeIconRes
        }
        views.setImageViewResource(ViewIds.iv_adhan_time, iconRes)
        views.setTextViewText(
            ViewIds.tv_adhan_name,
            context.getString(alarm.prayerTimeEnum.nameRes)
        )
        val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val timeStr = timeFormat.format(Date(alarm.alarmTime))
        views.setTextViewText(ViewIds.tv_adhan_time, timeStr)
        // The stop intent carries no extra, so onReceive reads a null alarm and releases the
        // player; request code 213 with FLAG_UPDATE_CURRENT reuses one PendingIntent for both
        // layouts.
        val stopIntent = Intent(context, AlarmReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            213,
            stopIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        views.setOnClickPendingIntent(ViewIds.btn_stop, pendingIntent)

        return views
    }

    /**
     * Stops the player only while it is playing, releases it and clears the field; with no player
     * it just sets the field to null.
     */
    private fun releasePlayer() {
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.stop()
            }
            it.release()
        }
        mediaPlayer = null
    }

    private suspend fun handleAlarm(context: Context, alarm: PrayerTimeAlarm) {
        // Full-screen display wins; the sound and custom notification are used only when it is not
        // allowed, and nothing happens when neither check passes.
        when {
            PermissionRequester.canUseFullScreenIntent(context) -> {
                launchAdhanActivity(context, alarm)
            }

            NotificationReadiness.canPlaySound(context) -> {
                playAdhanSound(context, alarm)
            }
        }
    }

    private fun launchAdhanActivity(context: Context, alarm: PrayerTimeAlarm) {
        val intent = Intent(context, AdhanActivity::class.java)
        intent.putExtra("reminder_alarm", alarm)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    private suspend fun playAdhanSound(context: Context, alarm: PrayerTimeAlarm) {
        // Frees any sound still playing from an earlier alarm so two adhans never overlap.
        releasePlayer()
        val sound = AdhanSoundCatalog.getSoundForPrayer(context, alarm.prayerTimeEnum)
        val volume = AdhanSoundCatalog.getVolume(context)
        val player = MediaPlayer.create(context.applicationContext, sound.soundRes)
        player.setVolume(volume, volume)
        player.start()
        mediaPlayer = player

        // The sound starts before the city lookup; the database read runs on IO, while the
        // RemoteViews are built and posted back on Main.
        withContext(Dispatchers.IO) {
            val database = PtDatabase.getDatabase(context, this)
            val city = database.locationDao.getSelected()
            withContext(Dispatchers.Main) {
                val smallViews =
                    createNotificationViews(context, city, alarm, true)
                val bigViews =
                    createNotificationViews(context, city, alarm, false)
                AlarmNotifier.showViews(context, smallViews, bigViews)
            }
        }
    }
}
