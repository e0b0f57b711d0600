/*
 * Renders a strip of calendar days, each with its name, day of month, a date badge and a progress
 * ring built from the habit view model's data for that day. The selected position starts at the
 * day whose dayOfYear equals its todayOfYear and moves on a tap or through updateDays; either way
 * every row is rebound.
 */
package adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CalendarDayItemBinding
import app.habit.ui.ProgressRingDrawable
import resources.R.color as ColorRes
import app.resources.DrawableIds
import org.greenrobot.ramadanhabittracker.model.Day2
import org.greenrobot.ramadanhabittracker.room.HabitViewModel

class DayAdapter(
    private var databaseViewModel: HabitViewModel,
    private var days: List<Day2>,
    private val listener: (Day2) -> Unit
) : RecyclerView.Adapter<DayAdapter.DayViewHolder>() {

    private val today: Day2? = days.find { it.dayOfYear == it.todayOfYear }
    /**
     * indexOf(null) gives -1 when no day is today, leaving nothing selected; today is looked up
     * only once, from the list given at construction.
     */
    private var selectedPosition = days.indexOf(today)

    class DayViewHolder(val binding: CalendarDayItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val binding = CalendarDayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DayViewHolder(binding)
    }

    private fun getDefaultTextColor(holder: DayViewHolder): Int {
        return ContextCompat.getColor(holder.itemView.context, ColorRes.mn_rht_black)
    }

    override fun getItemCount(): Int = days.size

    fun bindDay(holder: DayViewHolder, position: Int) {

        val day = days[position]
        holder.binding.dayNameTv.text = day.name
        holder.binding.dayDateTv.text = day.dayOfMonth.toString()

        // The captured position stays correct because each tap rebinds all rows with fresh
        // positions.
        holder.binding.container.setOnClickListener {
            selectedPosition = position
            listener(day)
            notifyDataSetChanged()
        }

        // Check if the day is selected
        if (selectedPosition == position) {
            holder.binding.dayDateTv.setBackgroundResource(DrawableIds.mn_rht_bg_day_selected2)
            holder.binding.dayDateTv.setTextColor(Color.WHITE)
        } else {
            holder.binding.dayDateTv.setTextColor(getDefaultTextColor(holder))
            holder.binding.dayDateTv.setBackgroundResource(DrawableIds.mn_rht_bg_day_date)
            // An unselected today row swaps the plain date background for the today one; a
            // selected today row keeps the selected style instead.
            if (day.dayOfYear == day.todayOfYear) {
                holder.binding.dayDateTv.setBackgroundResource(DrawableIds.mn_rht_bg_day_today)
            }
        }


        // Progress is queried on every bind, keyed by the day's dayString, and drawn as the row's
        // ring background.
        val habitsList = databaseViewModel.getWeekProgress(day.dayString)

        val progressDrawable = ProgressRingDrawable(habitsList)
        holder.binding.dayProgress.background = progressDrawable
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        bindDay(holder, position)
    }

    fun updateDays(newDays: List<Day2>, selectedPosition: Int) {
        this.days = newDays // Update the list of days
        this.selectedPosition = selectedPosition // Update the selected position
        notifyDataSetChanged() // Notify the adapter that the data has changed
    }
}
