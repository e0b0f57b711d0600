/*
 * Shows ScheduleItemView rows in a RecyclerView ListAdapter, diffed by date. Each bind fills in
 * the day's Gregorian and Hijri dates and its six prayer times. The month header is shown only
 * when the row's monthAndYear differs from the row above.
 */
package app.prayer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ramadan.ScheduleItemView
import databinding.ItemPrayerScheduleBinding
import hijri.calendar.HijriCalendar

/**
 * The monthly table: one row a day with its six times; the Hijri month and year heads the first
 * row of each month.
 */
class PrayerAdapter : ListAdapter<ScheduleItemView, PrayerAdapter.DayHolder>(Diff) {

    class DayHolder(val binding: ItemPrayerScheduleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DayHolder(ItemPrayerScheduleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DayHolder, position: Int) {
        val item = getItem(position)
        /**
         * For example, monthAndYear values A, A, B at positions 0, 1, 2 put a header on rows 0 and
         * 2.
         */
        val firstOfMonth = position == 0 || getItem(position - 1).monthAndYear != item.monthAndYear
        with(holder.binding) {
            monthHeaderTV.isVisible = firstOfMonth && item.monthAndYear != null
            // Text and visibility are set on every bind because holders are reused, so a recycled
            // row never keeps an old month header.
            monthHeaderTV.text = item.monthAndYear
            dateTV.text = HijriCalendar.formatDate(item.date)
            hijriTV.text = HijriCalendar.hijriDayAndMonth(item.date)
            fajrTV.text = item.timeFajr
            sunriseTV.text = item.timeSunrise
            dhuhrTV.text = item.timeDhuhr
            asrTV.text = item.timeAsr
            maghribTV.text = item.timeMaghrib
            ishaTV.text = item.timeIsha
            // Selection drives today's highlight. It is reset to false on every other row for the
            // same reuse reason.
            dayRow.isSelected = HijriCalendar.isToday(item.date)
        }
    }

    private object Diff : DiffUtil.ItemCallback<ScheduleItemView>() {
        override fun areItemsTheSame(oldItem: ScheduleItemView, newItem: ScheduleItemView) = oldItem.date == newItem.date
        override fun areContentsTheSame(oldItem: ScheduleItemView, newItem: ScheduleItemView) = oldItem == newItem
    }
}
