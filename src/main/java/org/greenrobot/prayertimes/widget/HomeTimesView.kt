/*
 * A LinearLayoutCompat that shows one day's six prayer times, marks where the current moment falls
 * among them, and shows an alarm icon per row. The layout is inflated once at construction and
 * kept in binding, which both public setters write to. setPrayerTimes copies the time strings,
 * rebuilds each prayer's timestamp from local midnight plus its minute offset, then sets
 * backgrounds, leading icons and text colours by comparing them with one clock reading.
 * setReminderConfig sets only the alarm icons, so the two setters are independent of each other.
 * Neither schedules a refresh, so callers must call again for the display to follow the clock.
 */
package org.greenrobot.prayertimes.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import app.binding.HomeTimesBinding
import entity.AdhanSettings
import app.prayer.model.PrayerTime
import com.allarix.muslim.R.color as ColorRes
import com.allarix.muslim.R.drawable as DrawableRes
import java.util.Calendar

class HomeTimesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Holds the inflated child views that both setters write to; init assigns it, so it is ready
     * before any setter can be called.
     */
    var binding: HomeTimesBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = HomeTimesBinding.inflate(inflater)
        // The inflated root is added as a child of this layout, so every row's views live inside
        // that subtree.
        addView(binding.getRootView())
    }

    /**
     * Maps one flag to the on or off alarm drawable; pickAlarmIcon is its only caller.
     */
    private fun alarmIcon(isAlert: Boolean): Int {
        return if (isAlert) DrawableRes.pt_ic_alarm_on else DrawableRes.pt_ic_alarm_off
    }

    // A prayer's alarm shows as on only when it is enabled and reminders are enabled for today.
    private fun pickAlarmIcon(dayOfWeek: Int, configEntity: AdhanSettings, isOn: Boolean): Int {
        // The row's own flag is checked first: when it is false the icon is off, whatever the
        // day-selected flag holds.
        if (!isOn) return DrawableRes.pt_ic_alarm_off
        // Otherwise the flag is chosen by the current day of week, not by the row. On a Wednesday
        // every row whose isOn is true shows the isDhuhrAlert state, and Sunday falls to the else
        // branch and uses isJumuahAlert.
        return when (dayOfWeek) {
            Calendar.MONDAY -> alarmIcon(configEntity.isFajrAlert)
            Calendar.TUESDAY -> alarmIcon(configEntity.isSunriseAlert)
            Calendar.WEDNESDAY -> alarmIcon(configEntity.isDhuhrAlert)
            Calendar.THURSDAY -> alarmIcon(configEntity.isAsrAlert)
            Calendar.FRIDAY -> alarmIcon(configEntity.isMaghribAlert)
            Calendar.SATURDAY -> alarmIcon(configEntity.isIshaAlert)
            else -> alarmIcon(configEntity.isJumuahAlert)
        }
    }

    /**
     * Writes to views, so it must run on the UI thread. Each call resets every row's text,
     * background, icon and colour, so nothing from an earlier call survives.
     */
    fun setPrayerTimes(item: PrayerTime) {
        binding.fajrTime.text = item.fajr
        binding.sunRiseTime.text = item.sunrise
        binding.dhuhrTime.text = item.dhuhr
        binding.asrTime.text = item.asr
        binding.maghribTime.text = item.maghrib
        binding.ishaaTime.text = item.isha

        // The clock is read once, so every comparison below sees the same instant.
        val currentTimeMillis = System.currentTimeMillis()
        // Truncating a default-zone calendar to 00:00:00.000 gives the start of today in local
        // time, the base that all six minute offsets are added to.
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        // Minutes become milliseconds: a fajrMin of 300 adds 300 × 60000 = 18,000,000 ms, giving
        // 05:00 today. All six minute fields are assumed to count from that same midnight.
        val fajrTimee = calendar.timeInMillis + item.fajrMin * 60000
        val sunriseTimee = calendar.timeInMillis + item.sunriseMin * 60000
        val dhuhrTimee = calendar.timeInMillis + item.dhuhrMin * 60000
        val asrTimee = calendar.timeInMillis + item.asrMin * 60000
        val maghribTimee = calendar.timeInMillis + item.maghribMin * 60000
        val ishaTimee = calendar.timeInMillis + item.ishaMin * 60000

        // The range from + 1..to means from < now <= to. With asr at 15:30 and maghrib at 18:10,
        // maghribName gets the drawable at 17:00 and at exactly 18:10, but not at exactly 15:30,
        // when asrName still has it. Rows outside their span get null, which clears any earlier
        // highlight.
        fun bg(from: Long, to: Long): Drawable? =
            if (currentTimeMillis in (from + 1)..to) ContextCompat.getDrawable(
                context,
                DrawableRes.pt_bg_pray_time_arrived
            ) else null

        // fajrCompare is reused by the when below, and its sign separates before (negative), at
        // (zero) and after (positive) the Fajr instant.
        val fajrCompare = currentTimeMillis.compareTo(fajrTimee)
        // Fajr's highlight covers everything outside (fajr, isha]: up to and including the Fajr
        // instant, or after Isha. bg cannot express this span because it crosses midnight.
        binding.fajrName.background =
            if (fajrCompare > 0 && currentTimeMillis <= ishaTimee)
                null
            else
                ContextCompat.getDrawable(context, DrawableRes.pt_bg_pray_time_arrived)

        // Each remaining row takes the span from the previous prayer's time to its own. When the
        // times ascend, these spans and Fajr's wrapped span split the day so that exactly one row
        // is highlighted.
        binding.sunRiseName.background = bg(fajrTimee, sunriseTimee)
        binding.dhuhrName.background = bg(sunriseTimee, dhuhrTimee)
        binding.asrName.background = bg(dhuhrTimee, asrTimee)
        binding.maghribName.background = bg(asrTimee, maghribTimee)
        binding.ishaaName.background = bg(maghribTimee, ishaTimee)

        // After Isha, Fajr is treated as the next prayer, matching its wrapped highlight. The
        // branches rely on ascending times, since each assumes all
        // earlier checks failed.
        when {
            // Before Fajr or after Isha, Fajr is the next prayer: its "on" icon and arrived colour
            // are shown, and the rest are future.
            fajrCompare < 0 || currentTimeMillis > ishaTimee -> {
                binding.fajrName.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pt_ic_fajr_on, 0, 0, 0
                )
                binding.sunRiseName.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pt_ic_sunrise_off, 0, 0, 0
                )
                binding.dhuhrName.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pt_ic_dhuhr_off, 0, 0, 0
                )
                binding.asrName.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pt_ic_asr_off, 0, 0, 0
                )
                binding.maghribName.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pt_ic_maghrib_off, 0, 0, 0
                )
                binding.ishaaName.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pt_ic_ishaa_off, 0, 0, 0
                )
                // In this branch no row is coloured passed, even after Isha when the whole list
                // has gone by.
                binding.fajrName.setTextColor(ContextCompat.getColor(context, ColorRes.pt_time_arrived))
                binding.sunRiseName.setTextColor(ContextCompat.getColor(context, ColorRes.pt_time_futuree))
                binding.dhuhrName.setTextColor(ContextCompat.getColor(context, ColorRes.pt_time_futuree))
                binding.asrName.setTextColor(ContextCompat.getColor(context, ColorRes.pt_time_futuree))
                binding.maghribName.setTextColor(ContextCompat.getColor(context, ColorRes.pt_time_futuree))
                binding.ishaaName.setTextColor(ContextCompat.getColor(context, ColorRes.pt_time_futuree))
            }

            // Reached only when now >= fajr. At exactly the Fajr instant this branch wins, so Fajr
            // is coloured passed while keeping the background set above.
            currentTimeMillis < sunriseTimee -> {
                binding.fajrName.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pt_ic_fajr_off, 0, 0, 0
                )
                binding.sunRiseName.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pt_ic_sunrise_on, 0, 0, 0
                )
                binding.dhuhrName.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pt_ic_dhuhr_off, 0, 0, 0
                )
                binding.asrName.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pt_ic_asr_off, 0, 0, 0
                )
                binding.maghribName.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pt_ic_maghrib_off, 0, 0, 0
                )
                binding.ishaaName.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pt_ic_ishaa_off, 0, 0, 0
                )
                // Only one row is coloured arrived. Rows after it use pt_time_futuree and rows
                // before it pt_time_passed, so the split moves down one row per branch.
                binding.fajrName.setTextColor(ContextCompat.getColor(context, ColorRes.pt_time_passed))
                binding.sunRiseName.setTextColor(ContextCompat.getColor(context, ColorRes.pt_time_arrived))
                binding.dhuhrName.setTextColor(ContextCompat.getColor(context, ColorRes.pt_time_futuree))
                binding.asrName.setTextColor(ContextCompat.getColor(context, ColorRes.pt_time_futuree))
                binding.maghribName.setTextColor(ContextCompat.getColor(context, ColorRes.pt_time_futuree))
                binding.ishaaName.setTextColor(ContextCompat.getColor(context, ColorRes.pt_time_futuree))
            }

            // The strict < makes this branch win at exactly sunrise. Dhuhr's icon and colour turn
            // on there, while the sunrise row keeps its background, since bg(fajr, sunrise)
            // includes its upper end.
            currentTimeMillis < dhuhrTimee -> {
                binding.fajrName.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pt_ic_fajr_off, 0, 0, 0
                )
                binding.sunRiseName.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pt_ic_sunrise_off, 0, 0, 0
                )
                binding.dhuhrName.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pt_ic_dhuhr_on, 0, 0, 0
                )
                binding.asrName.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pt_ic_asr_off, 0, 0, 0
                )
                binding.maghribName.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pt_ic_maghrib_off, 0, 0, 0
                )
                binding.ishaaName.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pt_ic_ishaa_off, 0, 0, 0
                )
                binding.fajrName.setTextColor(ContextCompat.getColor(context, ColorRes.pt_time_passed))
                binding.sunRiseName.setTextColor(ContextCompat.getColor(context, ColorRes.pt_time_passed))
                binding.dhuhrName.setTextColor(ContextCompat.getColor(context, ColorRes.pt_time_arrived))
                binding.asrName.setTextColor(ContextCompat.getColor(context, ColorRes.pt_time_futuree))
                binding.maghribName.setTextColor(ContextCompat.getColor(context, ColorRes.pt_time_futuree))
                binding.ishaaName.setTextColor(ContextCompat.getColor(context, ColorRes.pt_time_futuree))
            }

            // As in every branch, exactly one icon uses its _on variant, and it belongs to the
            // same row that gets the arrived colour.
            currentTimeMillis < asrTimee -> {
                binding.fajrName.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pt_ic_fajr_off, 0, 0, 0
                )
                binding.sunRiseName.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pt_ic_sunrise_off, 0, 0, 0
                )
                binding.dhuhrName.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pt_ic_dhuhr_off, 0, 0, 0
                )
                binding.asrName.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pt_ic_asr_on, 0, 0, 0
                )
                binding.maghribName.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pt_ic_maghrib_off, 0, 0, 0
                )
                binding.ishaaName.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pt_ic_ishaa_off, 0, 0, 0
                )
                binding.fajrName.setTextColor(ContextCompat.getColor(context, ColorRes.pt_time_passed))
                binding.sunRiseName.setTextColor(ContextCompat.getColor(context, ColorRes.pt_time_passed))
                binding.dhuhrName.setTextColor(ContextCompat.getColor(context, ColorRes.pt_time_passed))
                binding.asrName.setTextColor(ContextCompat.getColor(context, ColorRes.pt_time_arrived))
                binding.maghribName.setTextColor(ContextCompat.getColor(context, ColorRes.pt_time_futuree))
                binding.ishaaName.setTextColor(ContextCompat.getColor(context, ColorRes.pt_time_futuree))
            }

            // Taken from the Asr instant until just before Maghrib, with Maghrib as the arrived
            // row.
            currentTimeMillis < maghribTimee -> {
                binding.fajrName.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pt_ic_fajr_off, 0, 0, 0
                )
                binding.sunRiseName.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pt_ic_sunrise_off, 0, 0, 0
                )
                binding.dhuhrName.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pt_ic_dhuhr_off, 0, 0, 0
                )
                binding.asrName.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pt_ic_asr_off, 0, 0, 0
                )
                binding.maghribName.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pt_ic_maghrib_on, 0, 0, 0
                )
                binding.ishaaName.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pt_ic_ishaa_off, 0, 0, 0
                )
                binding.fajrName.setTextColor(ContextCompat.getColor(context, ColorRes.pt_time_passed))
                binding.sunRiseName.setTextColor(ContextCompat.getColor(context, ColorRes.pt_time_passed))
                binding.dhuhrName.setTextColor(ContextCompat.getColor(context, ColorRes.pt_time_passed))
                binding.asrName.setTextColor(ContextCompat.getColor(context, ColorRes.pt_time_passed))
                binding.maghribName.setTextColor(ContextCompat.getColor(context, ColorRes.pt_time_arrived))
                binding.ishaaName.setTextColor(ContextCompat.getColor(context, ColorRes.pt_time_futuree))
            }

            // Unlike the earlier branches this uses <=, so the Isha row stays on at exactly the
            // Isha instant. One millisecond later the first branch takes over and Fajr turns on.
            currentTimeMillis <= ishaTimee -> {
                binding.fajrName.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pt_ic_fajr_off, 0, 0, 0
                )
                binding.sunRiseName.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pt_ic_sunrise_off, 0, 0, 0
                )
                binding.dhuhrName.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pt_ic_dhuhr_off, 0, 0, 0
                )
                binding.asrName.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pt_ic_asr_off, 0, 0, 0
                )
                binding.maghribName.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pt_ic_maghrib_off, 0, 0, 0
                )
                binding.ishaaName.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.pt_ic_ishaa_on, 0, 0, 0
                )
                binding.fajrName.setTextColor(ContextCompat.getColor(context, ColorRes.pt_time_passed))
                binding.sunRiseName.setTextColor(ContextCompat.getColor(context, ColorRes.pt_time_passed))
                binding.dhuhrName.setTextColor(ContextCompat.getColor(context, ColorRes.pt_time_passed))
                binding.asrName.setTextColor(ContextCompat.getColor(context, ColorRes.pt_time_passed))
                binding.maghribName.setTextColor(ContextCompat.getColor(context, ColorRes.pt_time_passed))
                binding.ishaaName.setTextColor(ContextCompat.getColor(context, ColorRes.pt_time_arrived))
            }
        }
    }

    /**
     * Reads only flags from configEntity and the current day, never the prayer times, so it does
     * not need setPrayerTimes to have run first.
     */
    fun setReminderConfig(configEntity: AdhanSettings) {
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7) in the default zone, and pickAlarmIcon
        // maps every value except SUNDAY explicitly.
        val dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        // Each row passes a different configEntity flag as isOn: fajrAlarm uses isShowSeconds,
        // sunRiseAlarm isNotifyOnce, and so on down to ishaaAlarm with isShowQibla. On a Monday
        // with isShowSeconds true and isFajrAlert false, fajrAlarm shows pt_ic_alarm_off.
        binding.fajrAlarm.setImageResource(
            pickAlarmIcon(dayOfWeek, configEntity, configEntity.isShowSeconds)
        )
        binding.sunRiseAlarm.setImageResource(
            pickAlarmIcon(dayOfWeek, configEntity, configEntity.isNotifyOnce)
        )
        binding.dhuhrAlarm.setImageResource(
            pickAlarmIcon(dayOfWeek, configEntity, configEntity.isPlayAdhan)
        )
        binding.asrAlarm.setImageResource(
            pickAlarmIcon(dayOfWeek, configEntity, configEntity.isKeepScreenOn)
        )
        binding.maghribAlarm.setImageResource(
            pickAlarmIcon(dayOfWeek, configEntity, configEntity.isHijriDate)
        )
        binding.ishaaAlarm.setImageResource(
            pickAlarmIcon(dayOfWeek, configEntity, configEntity.isShowQibla)
        )
    }
}
