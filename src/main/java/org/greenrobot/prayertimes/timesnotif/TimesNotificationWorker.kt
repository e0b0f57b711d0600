/*
 * Rebuilds the prayer-times notification for the selected city and calculation method. doWork
 * reads today's row on the IO dispatcher. It then switches to Main, builds a small and a big
 * RemoteViews, and hands both to NotificationUpdater. buildRemoteViews fills in the city, the date
 * and all six times and greys every row. It then finds the first time still ahead of now,
 * highlights the row just before it and writes a countdown to that time. If no city, method or row
 * for today exists, nothing is updated.
 */
package org.greenrobot.prayertimes.timesnotif

import app.alarm.DateFormatter
import android.content.Context
import android.text.format.DateUtils
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import entity.CityEntity
import entity.PrayerTimeEntity
import com.allarix.muslim.R.color as ColorRes
import com.allarix.muslim.R.layout.pt_layout_notification_big
import com.allarix.muslim.R.layout.pt_layout_notification_small
import com.allarix.muslim.R.string as StringRes
import app.ui.ids.ViewIds.tv_asr_label
import app.ui.ids.ViewIds.tv_asr_time
import app.ui.ids.ViewIds.tv_city_hijri_date
import app.ui.ids.ViewIds.tv_dhuhr_label
import app.ui.ids.ViewIds.tv_dhuhr_time
import app.ui.ids.ViewIds.tv_fajr_label
import app.ui.ids.ViewIds.tv_fajr_time
import app.ui.ids.ViewIds.tv_ishaa_label
import app.ui.ids.ViewIds.tv_ishaa_time
import app.ui.ids.ViewIds.tv_maghrib_label
import app.ui.ids.ViewIds.tv_maghrib_time
import app.ui.ids.ViewIds.tv_remaining_time
import app.ui.ids.ViewIds.tv_sunrise_label
import app.ui.ids.ViewIds.tv_sunrise_time
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import notification.NotificationUpdater
import org.greenrobot.prayertimes.database.PtDatabase

class TimesNotificationWorker(val context: Context, params: WorkerParameters) :
        CoroutineWorker(context, params) {

    /**
     * Returns success on every path. A missing selection or row is therefore not retried; the next
     * broadcast triggers a new attempt.
     */
    override suspend fun doWork(): Result {
        withContext(Dispatchers.IO) {
            val db = PtDatabase.getDatabase(context, this)
            // return@withContext only leaves the IO block, and execution continues to the success
            // result below.
            val selectedCity = db.locationDao.getSelected() ?: return@withContext
            val selectedMethod = db.calculateMethodDao.getSelected()
                    ?: return@withContext

            // Locale.US keeps the formatted digits independent of the device locale, because
            // todayStr is compared as a string with it.date.
            val sdfDate = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            // The same Date is used for the row lookup and for the countdown, so both agree on
            // what today and now are.
            val today = Date()
            val todayStr = sdfDate.format(today)
            // The query returns rows from todayStr onward. Only the row whose date equals todayStr
            // is used; without it the notification keeps its previous content.
            val times = db.prayerTimeDao.getPrayerTimesFrom(selectedCity.id,
                    selectedMethod.id, todayStr).firstOrNull { it.date == todayStr }

            if (times != null) {
                withContext(Dispatchers.Main) {
                    val views = buildRemoteViews(selectedCity, times, today,
                            pt_layout_notification_small)
                    val viewsBig = buildRemoteViews(selectedCity, times, today,
                            pt_layout_notification_big)
                    NotificationUpdater.update(this@TimesNotificationWorker.context, views, viewsBig)
                }
            }
        }
        return Result.success()
    }

    private fun buildRemoteViews(city: CityEntity, times: PrayerTimeEntity, today: Date,
                                 layoutId: Int): RemoteViews {
        // Called once for each layout, and the same view ids are set on whichever layout id is
        // passed in.
        val views = RemoteViews(context.packageName, layoutId)

        val cityTimeText = context.getString(StringRes.pt_notif_city_hijri_date, city.name,
                DateFormatter.format(context, today))
        views.setTextViewText(tv_city_hijri_date, cityTimeText)
        views.setTextViewText(tv_fajr_time, times.fajr)
        views.setTextViewText(tv_sunrise_time, times.sunrise)
        views.setTextViewText(tv_dhuhr_time, times.dhuhr)
        views.setTextViewText(tv_asr_time, times.asr)
        views.setTextViewText(tv_maghrib_time, times.maghrib)
        views.setTextViewText(tv_ishaa_time, times.isha)
        // Every row starts passive. The chain below switches at most one row to the active color.
        val passiveColor = ContextCompat.getColor(context, ColorRes.pt_notif_passive_text)
        views.setTextColor(tv_fajr_time, passiveColor)
        views.setTextColor(tv_fajr_label, passiveColor)
        views.setTextColor(tv_sunrise_time, passiveColor)
        views.setTextColor(tv_sunrise_label, passiveColor)
        views.setTextColor(tv_dhuhr_time, passiveColor)
        views.setTextColor(tv_dhuhr_label, passiveColor)
        views.setTextColor(tv_asr_time, passiveColor)
        views.setTextColor(tv_asr_label, passiveColor)
        views.setTextColor(tv_maghrib_time, passiveColor)
        views.setTextColor(tv_maghrib_label, passiveColor)
        views.setTextColor(tv_ishaa_time, passiveColor)
        views.setTextColor(tv_ishaa_label, passiveColor)

        // calculate remaining time
        val todayBase = Calendar.getInstance()
        // todayBase becomes local midnight of the current day. Each *Min field is taken as minutes
        // after that midnight.
        todayBase[Calendar.HOUR_OF_DAY] = 0
        todayBase[Calendar.MINUTE] = 0
        todayBase[Calendar.SECOND] = 0
        todayBase[Calendar.MILLISECOND] = 0
        // One minute in milliseconds, 60000. For example, fajrMin 300 gives midnight plus
        // 18,000,000 ms, which is 05:00.
        val minutes = TimeUnit.MINUTES.toMillis(1)
        val fajrTime = todayBase.timeInMillis + times.fajrMin * minutes
        val sunriseTime = todayBase.timeInMillis + times.sunriseMin * minutes
        val dhuhrTime = todayBase.timeInMillis + times.dhuhrMin * minutes
        val asrTime = todayBase.timeInMillis + times.asrMin * minutes
        val maghribTime = todayBase.timeInMillis + times.maghribMin * minutes
        val ishaaTime = todayBase.timeInMillis + times.ishaMin * minutes

        val now = today.time
        val activeColor = ContextCompat.getColor(context, ColorRes.pt_notif_active_text)
        // The nested checks test the times in order and stop at the first one later than now. The
        // highlighted row is the period that has most recently begun. Before fajr that is isha,
        // carried over from the night before.
        if (now < fajrTime) {
            // today before fajr --> next fajr
            views.setTextColor(tv_ishaa_time, activeColor)
            views.setTextColor(tv_ishaa_label, activeColor)
            // Dividing by 60000 truncates to whole minutes. formatElapsedTime reads its argument
            // as seconds, so the minutes appear as hours:minutes. Example: 95 min 30 s left
            // becomes 95, which formats as "01:35".
            val remainingTime = DateUtils.formatElapsedTime((fajrTime - now) / 60000)
            views.setTextViewText(tv_remaining_time, context.getString(StringRes.pt_notif_to_fajr, remainingTime))
        } else {
            if (now < sunriseTime) {
                // today after fajr, before sunrise --> next sunrise
                views.setTextColor(tv_fajr_time, activeColor)
                views.setTextColor(tv_fajr_label, activeColor)
                val remainingTime = DateUtils.formatElapsedTime((sunriseTime - now) / 60000)
                views.setTextViewText(tv_remaining_time, context.getString(StringRes.pt_notif_to_sunrise, remainingTime))
            } else {
                if (now < dhuhrTime) {
                    // today after sunrise, before dhuhr --> next dhuhr
                    views.setTextColor(tv_sunrise_time, activeColor)
                    views.setTextColor(tv_sunrise_label, activeColor)
                    val remainingTime = DateUtils.formatElapsedTime((dhuhrTime - now) / 60000)
                    views.setTextViewText(tv_remaining_time, context.getString(StringRes.pt_notif_to_dhuhr, remainingTime))
                } else {
                    if (now < asrTime) {
                        // today after dhuhr, before asr --> next asr
                        views.setTextColor(tv_dhuhr_time, activeColor)
                        views.setTextColor(tv_dhuhr_label, activeColor)
                        val remainingTime = DateUtils.formatElapsedTime((asrTime - now) / 60000)
                        views.setTextViewText(tv_remaining_time, context.getString(StringRes.pt_notif_to_asr, remainingTime))
                    } else {
                        if (now < maghribTime) {
                            // today after asr, before maghrib --> next maghrib
                            views.setTextColor(tv_asr_time, activeColor)
                            views.setTextColor(tv_asr_label, activeColor)
                            val remainingTime = DateUtils.formatElapsedTime((maghribTime - now) / 60000)
                            views.setTextViewText(tv_remaining_time, context.getString(StringRes.pt_notif_to_maghrib, remainingTime))
                        } else {
                            if (now < ishaaTime) {
                                // today after maghrib, before ishaa --> next ishaa
                                views.setTextColor(tv_maghrib_time, activeColor)
                                views.setTextColor(tv_maghrib_label, activeColor)
                                val remainingTime = DateUtils.formatElapsedTime((ishaaTime - now) / 60000)
                                views.setTextViewText(tv_remaining_time, context.getString(StringRes.pt_notif_to_ishaa, remainingTime))
                            } else {
                                // After isha, the next fajr is taken as exactly 24 hours after
                                // today's, reusing today's fajrMin and not reading tomorrow's row.
                                var fajrTimeTomorrow = fajrTime + TimeUnit.DAYS.toMillis(1)
                                // When this is false, no row is highlighted and no countdown text
                                // is set on these views.
                                if (now < fajrTimeTomorrow) {
                                    views.setTextColor(tv_ishaa_time, activeColor)
                                    views.setTextColor(tv_ishaa_label, activeColor)
                                    val remainingTime = DateUtils.formatElapsedTime((fajrTimeTomorrow - now) / 60000)
                                    views.setTextViewText(tv_remaining_time, context.getString(StringRes.pt_notif_to_fajr, remainingTime))
                                }
                            }
                        }
                    }
                }
            }
        }
        return views
    }
}
