/*
 * Shows one row per day, with five tappable cells coloured by that day's action for each prayer.
 * ListAdapter diffs new lists in the background using DIFF, and a cell tap hands back the day, the
 * prayer and the row position.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.prayertrackercalendar.ui.home.PrayerActionViewData
import prayer.PrayerActionResources
import prayer.PrayerActionResources.PrayerName
import prayertracker.R

/** One row a day of the shown month: the day, then one cell for each of the five prayers. */
class PrayerDayAdapter(
    private val onCellClicked: (PrayerActionViewData, PrayerName, Int) -> Unit
) : ListAdapter<PrayerActionViewData, PrayerDayAdapter.DayViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder =
        DayViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.pr_tr_cal_item_day, parent, false))

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val day = getItem(position)
        // The day label is the part of prayerTime before the first dot. A string with no dot is
        // shown whole.
        holder.day.text = day.prayerTime.substringBefore('.')
        val actions = listOf(day.fajrActionId, day.dhuhrActionId, day.asrActionId, day.maghribActionId, day.ishaActionId)
        // actions and cells are both in fajr, dhuhr, asr, maghrib, isha order, and index i of
        // PrayerName.values() pairs with both. This holds only while PrayerName declares five
        // values in that same order.
        PrayerName.values().forEachIndexed { i, prayer ->
            holder.cells[i].setBackgroundResource(PrayerActionResources.backgroundFor(actions[i]))
            holder.cells[i].setOnClickListener { onCellClicked(day, prayer, holder.bindingAdapterPosition) }
        }
    }

    class DayViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! assertions make the holder fail at creation if pr_tr_cal_item_day lacks any of
         * these ids.
         */
        val day: TextView = view.findViewById(R.id.tvDay)!!
        val cells: List<View> = listOf(R.id.cellFajr, R.id.cellDhuhr, R.id.cellAsr, R.id.cellMaghrib, R.id.cellIsha)
            .map { view.findViewById<View>(it)!! }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<PrayerActionViewData>() {
            // Two items are the same row when their prayerTime matches, so a changed action
            // rebinds the row instead of replacing it.
            override fun areItemsTheSame(old: PrayerActionViewData, new: PrayerActionViewData) =
                old.prayerTime == new.prayerTime

            // Relies on PrayerActionViewData's equals: any difference it detects rebinds the row.
            override fun areContentsTheSame(old: PrayerActionViewData, new: PrayerActionViewData) = old == new
        }
    }
}
