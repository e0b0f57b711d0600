/*
 * Picks the single soonest upcoming alarm from stored prayer-time rows and registers it as one
 * exact wake-up broadcast to AlarmReceiver. scheduleAlarms loads the settings, the selected
 * location and the selected calculation method on the IO dispatcher. It then fetches rows for
 * today's date string and hands them to findEarliestAlarm, which gathers prayer and reminder
 * candidates and returns the one with the smallest alarmTime. Both PendingIntents use request code
 * 212, so each scheduling call replaces the pending alarm instead of adding another.
 * scheduleIfMissing checks that same code to skip scheduling when an alarm is already pending.
 */
package app.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import entity.AdhanSettings
import entity.PrayerTimeEntity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.prayertimes.database.PtDatabase
import org.greenrobot.prayertimes.domain.PrayerTimeEnum
import org.greenrobot.prayertimes.receiver.AlarmReceiver
import org.greenrobot.prayertimes.receiver.PrayerTimeAlarm

object PrayerAlarmScheduler {

    /**
     * Row dates parse to local midnight, and each *Min field is added as minutes; e.g. fajrMin 300
     * gives midnight plus 18,000,000 ms, which is 05:00. Both passes skip rows whose date fails to
     * parse or whose weekday isDayEnabled rejects. Returns null when no candidate lies after now.
     */
    private fun findEarliestAlarm(
        entries: List<PrayerTimeEntity>,
        settings: AdhanSettings,
        dbFormat: SimpleDateFormat,
        now: java.util.Date
    ): PrayerTimeAlarm? {
        // Both passes add to this one list. minByOrNull keeps the first of equal times, so a
        // prayer alarm wins over a reminder at the same instant.
        val candidates = mutableListOf<PrayerTimeAlarm>()
        // Reused for every row, only to read the weekday.
        val cal = Calendar.getInstance()

        // Prayer alarm: only the first upcoming enabled prayer is taken
        for (entry in entries) {
            val date = try {
                dbFormat.parse(entry.date)
            } catch (e: ParseException) {
                continue
            }
            cal.time = date
            if (!isDayEnabled(cal, settings)) continue

            // Each prayer is gated by the settings flag used here: isShowSeconds for FAJR,
            // isNotifyOnce for SUNRISE, and so on. The last argument is the next prayer's time on
            // the same row.
            if (settings.isShowSeconds) {
                val fajrTime = date.time + entry.fajrMin * 60000L
                if (fajrTime > now.time) {
                    candidates.add(PrayerTimeAlarm(false, PrayerTimeEnum.FAJR, 0, fajrTime, date.time + entry.sunriseMin * 60000L))
                    break
                }
            }
            if (settings.isNotifyOnce) {
                val sunriseTime = date.time + entry.sunriseMin * 60000L
                if (sunriseTime > now.time) {
                    candidates.add(PrayerTimeAlarm(false, PrayerTimeEnum.SUNRISE, 0, sunriseTime, date.time + entry.dhuhrMin * 60000L))
                    break
                }
            }
            if (settings.isPlayAdhan) {
                val dhuhrTime = date.time + entry.dhuhrMin * 60000L
                if (dhuhrTime > now.time) {
                    candidates.add(PrayerTimeAlarm(false, PrayerTimeEnum.DHUHR, 0, dhuhrTime, date.time + entry.asrMin * 60000L))
                    break
                }
            }
            if (settings.isKeepScreenOn) {
                val asrTime = date.time + entry.asrMin * 60000L
                if (asrTime > now.time) {
                    candidates.add(PrayerTimeAlarm(false, PrayerTimeEnum.ASR, 0, asrTime, date.time + entry.maghribMin * 60000L))
                    break
                }
            }
            if (settings.isHijriDate) {
                val maghribTime = date.time + entry.maghribMin * 60000L
                if (maghribTime > now.time) {
                    candidates.add(PrayerTimeAlarm(false, PrayerTimeEnum.MAGHRIB, 0, maghribTime, date.time + entry.ishaMin * 60000L))
                    break
                }
            }
            if (settings.isShowQibla) {
                val ishaTime = date.time + entry.ishaMin * 60000L
                if (ishaTime > now.time) {
                    // Isha has no later prayer on its row, so its last argument is that row's Fajr
                    // moved one day ahead.
                    candidates.add(PrayerTimeAlarm(false, PrayerTimeEnum.ISHAA, 0, ishaTime, date.time + entry.fajrMin * 60000L + TimeUnit.DAYS.toMillis(1)))
                    break
                }
            }
        }

        // Reminder alarms: the configured number of minutes before each enabled prayer
        for (entry in entries) {
            val date = try {
                dbFormat.parse(entry.date)
            } catch (e: ParseException) {
                continue
            }
            cal.time = date
            if (!isDayEnabled(cal, settings)) continue

            // Reminders are added only for offsets above zero; e.g. fajrMin 300 with fajrOffset 10
            // gives (300 − 10) × 60000 = 17,400,000 ms after midnight, which is 04:50. Unlike the
            // first pass, this pass collects every future reminder on every row, not just the
            // first.
            if (settings.isVibrate && settings.fajrOffset > 0) {
                val t = date.time + (entry.fajrMin - settings.fajrOffset) * 60000L
                if (t > now.time) candidates.add(PrayerTimeAlarm(true, PrayerTimeEnum.FAJR, settings.fajrOffset, t, date.time + entry.fajrMin * 60000L))
            }
            if (settings.isSound && settings.sunriseOffset > 0) {
                val t = date.time + (entry.sunriseMin - settings.sunriseOffset) * 60000L
                if (t > now.time) candidates.add(PrayerTimeAlarm(true, PrayerTimeEnum.SUNRISE, settings.sunriseOffset, t, date.time + entry.sunriseMin * 60000L))
            }
            if (settings.isSilent && settings.dhuhrOffset > 0) {
                val t = date.time + (entry.dhuhrMin - settings.dhuhrOffset) * 60000L
                if (t > now.time) candidates.add(PrayerTimeAlarm(true, PrayerTimeEnum.DHUHR, settings.dhuhrOffset, t, date.time + entry.dhuhrMin * 60000L))
            }
            if (settings.isAutoLocation && settings.asrOffset > 0) {
                val t = date.time + (entry.asrMin - settings.asrOffset) * 60000L
                if (t > now.time) candidates.add(PrayerTimeAlarm(true, PrayerTimeEnum.ASR, settings.asrOffset, t, date.time + entry.asrMin * 60000L))
            }
            if (settings.isUse24Hour && settings.maghribOffset > 0) {
                val t = date.time + (entry.maghribMin - settings.maghribOffset) * 60000L
                if (t > now.time) candidates.add(PrayerTimeAlarm(true, PrayerTimeEnum.MAGHRIB, settings.maghribOffset, t, date.time + entry.maghribMin * 60000L))
            }
            if (settings.isDarkMode && settings.ishaOffset > 0) {
                val t = date.time + (entry.ishaMin - settings.ishaOffset) * 60000L
                if (t > now.time) candidates.add(PrayerTimeAlarm(true, PrayerTimeEnum.ISHAA, settings.ishaOffset, t, date.time + entry.ishaMin * 60000L))
            }
        }

        return candidates.minByOrNull { it.alarmTime }
    }

    /**
     * Maps the row's weekday to a per-day flag: Monday to isFajrAlert, and so on through Saturday
     * to isIshaAlert. Sunday falls to isJumuahAlert.
     */
    private fun isDayEnabled(cal: Calendar, settings: AdhanSettings): Boolean =
        when (cal.get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY    -> settings.isFajrAlert
            Calendar.TUESDAY   -> settings.isSunriseAlert
            Calendar.WEDNESDAY -> settings.isDhuhrAlert
            Calendar.THURSDAY  -> settings.isAsrAlert
            Calendar.FRIDAY    -> settings.isMaghribAlert
            Calendar.SATURDAY  -> settings.isIshaAlert
            else               -> settings.isJumuahAlert
        }

    suspend fun scheduleIfMissing(context: Context) {
        // FLAG_NO_CREATE yields null when no alarm is pending yet
        val intent = Intent(context, AlarmReceiver::class.java)
        // Uses request code 212 and an Intent without extras. PendingIntent matching ignores
        // extras, so any alarm pending from scheduleAlarms counts as a match.
        val pi = PendingIntent.getBroadcast(
            context, 212, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_NO_CREATE
        )
        if (pi != null) return

        scheduleAlarms(context)
    }

    suspend fun scheduleAlarms(context: Context) {
        // If there is no AlarmManager, or on Android 12+ without exact-alarm permission, the
        // method returns without scheduling anything.
        val am = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !am.canScheduleExactAlarms()) return

        withContext(Dispatchers.IO) {
            val roomDb = PtDatabase.getDatabase(context, this)
            // A missing config, selected location or selected method ends the block and leaves any
            // existing alarm untouched.
            val settings  = roomDb.settingsDao.getConfig() ?: return@withContext
            val selectedCity = roomDb.locationDao.getSelected() ?: return@withContext
            val method       = roomDb.calculateMethodDao.getSelected() ?: return@withContext

            // Locale.US keeps the yyyy-MM-dd digits in ASCII whatever the device locale is.
            val dbFormat   = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val now        = java.util.Date()
            val todayStr   = dbFormat.format(now)

            val todayEntries = roomDb.prayerTimeDao
                .getPrayerTimesFrom(selectedCity.id, method.id, todayStr)

            // If there is no upcoming candidate, the block also returns early and leaves the
            // current alarm as it is.
            val earliest = findEarliestAlarm(todayEntries, settings, dbFormat, now) ?: return@withContext

            val alarmIntent = Intent(context, AlarmReceiver::class.java).apply {
                putExtra("reminder_alarm", earliest)
            }
            // FLAG_UPDATE_CURRENT replaces the extras on the existing code-212 PendingIntent
            // instead of creating a second one.
            val pi = PendingIntent.getBroadcast(
                context, 212, alarmIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            // Cancelling first drops any earlier trigger time before the new exact one is set.
            // RTC_WAKEUP with setExactAndAllowWhileIdle fires at wall-clock time even in Doze.
            am.cancel(pi)
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, earliest.alarmTime, pi)
        }
    }
}
