/*
 * Renders a row of day-name chips with at most one highlighted as selected. A tap records the new
 * position, redraws every row so the old highlight clears, and then reports the zero-based
 * position to the caller. The constructor's selectedDay counts from one, so it is shifted down by
 * one to match adapter positions.
 */
package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import resources.R
import app.databinding.DayFrequencyItemBinding

class DayAdapter2( private val days: List<String>,
selectedDay: Int,
private val onDaySelected: (Int) -> Unit) :
    RecyclerView.Adapter<DayAdapter2.ViewHolder>() {

    /**
     * A selectedDay of 3 highlights days[2]; 0, or a value past days.size, leaves nothing
     * highlighted.
     */
    private var selectedPosition = selectedDay - 1
    class ViewHolder(val binding: DayFrequencyItemBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.dayNameTv.text = days[position]

        holder.binding.container.setOnClickListener {
            // The listener captures the position bound here, and notifyDataSetChanged rebinds
            // every row so the previously selected row switches back to the unselected style.
            selectedPosition = position
            notifyDataSetChanged()
            onDaySelected(position)
        }

        /**
         * Both branches set the background and text color because a recycled holder keeps the
         * styling of whatever row it last showed.
         */
        if(selectedPosition == position) {
            holder.binding.container.setBackgroundResource(R.drawable.mn_rht_bg_item_day_freq_selected)
            holder.binding.dayNameTv.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.mn_rht_white))
        } else {
            holder.binding.container.setBackgroundResource(R.drawable.mn_rht_bg_item_day_freq_unselected)
            holder.binding.dayNameTv.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.mn_rht_grey))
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
