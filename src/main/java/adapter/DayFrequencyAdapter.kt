/*
 * Shows day-name chips for picking a set of weekdays. The selection is kept in selectedDays as day
 * numbers 1 to 7 rather than positions, and firstDayOffset maps positions to day numbers, wrapping
 * past 7. When highlightSelected is set, every day starts selected and is drawn highlighted. The
 * exception is when habitName equals the fifth entry of the fasting habits string array: then only
 * days 2 and 5 are drawn highlighted and taps are ignored. Each toggle restyles its row in place,
 * then calls onChanged so the caller can read selectedDays.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import resources.R
import app.databinding.DayFrequencyItemBinding

class DayFrequencyAdapter( private val days: List<String>, private val firstDayOffset: Int,
private var highlightSelected: Boolean = false,
private var habitName: String = "",
private val onChanged: () -> Unit) :
    RecyclerView.Adapter<DayFrequencyAdapter.ViewHolder>() {

    /**
     * Holds all seven day numbers when highlightSelected is true, otherwise nothing; readable
     * outside, but changed only by taps handled below.
     */
    var selectedDays: MutableList<Int> = if (highlightSelected) mutableListOf(1, 2, 3, 4, 5, 6, 7) else mutableListOf()
        private set
    class ViewHolder(val binding: DayFrequencyItemBinding) : RecyclerView.ViewHolder(binding.root)

    private fun highlightSelected(holder: ViewHolder) {
        holder.binding.also {
            it.container.setBackgroundResource(R.drawable.mn_rht_bg_item_day_freq_selected)
            it.dayNameTv.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.mn_rht_white))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.dayNameTv.text = days[position]

        // Styling at bind time depends only on highlightSelected and habitName, not on the current
        // contents of selectedDays.
        if (highlightSelected) {
            val fastingHabitStr = holder.itemView.context.resources.getStringArray(R.array.mn_rht_fasting_habits)
            if(fastingHabitStr[4] == habitName){
                // Converts a position to a day number. With firstDayOffset 3, position 0 is day 3,
                // and position 5 gives 8, which wraps to day 1. Only one subtraction is done, so
                // position plus offset must not exceed 14.
                var dayIndex = position + firstDayOffset

                if(dayIndex > 7){
                    dayIndex -= 7
                }

                if(dayIndex == 2 || dayIndex == 5){
                    highlightSelected(holder)
                }
            } else {
                highlightSelected(holder)
            }
        }

        holder.binding.container.setOnClickListener {

            val fastingHabitStr = holder.itemView.context.resources.getStringArray(R.array.mn_rht_fasting_habits)
            // For the habit matching the fifth array entry, taps do nothing, so its selection
            // cannot be changed here.
            if(fastingHabitStr[4] != habitName){
                var dayIndex = position + firstDayOffset

                if(dayIndex > 7){
                    dayIndex -= 7
                }

                // Kotlin's remove on a MutableList<Int> removes the value, not the index, so day
                // number 3 is removed wherever it sits in the list.
                if (selectedDays.contains(dayIndex)) {
                    selectedDays.remove(dayIndex)
                    holder.binding.container.setBackgroundResource(R.drawable.mn_rht_bg_item_day_freq_unselected)
                    holder.binding.dayNameTv.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.mn_rht_grey))
                } else {
                    selectedDays.add(dayIndex)
                    highlightSelected(holder)
                }
                // Runs after every toggle, once selectedDays and the row's style are already
                // updated.
                onChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            DayFrequencyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return days.size
    }
}
