/*
 * Shows completion types as a radio-style list. Each row takes its icon and label from a
 * PrayerStatus and gets a white card, both border images and a medium font. A radio image marks
 * the single selected row, first chosen from selectedType. A tap stores the position, reports it
 * to onTypeSelected, then rebinds all rows so the radio moves.
 */
package adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import resources.R
import app.databinding.HabitHomeItemBinding
import model.PrayerStatus

class HabitTypeAdapter(
    private val completeTypes: List<PrayerStatus>,
    selectedType: PrayerStatus,
    private var onTypeSelected: (Int) -> Unit
) :
    RecyclerView.Adapter<HabitTypeAdapter.ViewHolder>() {
    /**
     * Position is value minus 1: a value of 3 highlights the third entry of completeTypes.
     */
    private var selectedPosition = selectedType.value-1

    class ViewHolder(val binding: HabitHomeItemBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val completeType = completeTypes[position]

        val icon = completeType.iconRes
        val type = completeType.labelRes

        holder.binding.habitIconRv.setImageResource(icon)
        holder.binding.habitNameTv.text = holder.itemView.context.getString(type)

        /**
         * The same font is looked up on every bind and applied to every row.
         */
        val mediumFont = ResourcesCompat.getFont(holder.itemView.context, R.font.mn_font_medium)
        holder.binding.habitNameTv.typeface = mediumFont

        /**
         * This fixed styling is reapplied on each bind, so recycled holders never carry over a
         * previous look.
         */
        holder.binding.habitItem.setCardBackgroundColor(Color.WHITE)
        holder.binding.borderBgIv.visibility = View.VISIBLE
        holder.binding.borderBg2Iv.visibility = View.VISIBLE
        /**
         * This default is overwritten below when the row is selected, so the final radio image
         * depends only on selectedPosition.
         */
        holder.binding.habitCompletedIv.setImageResource(R.drawable.mn_rht_radio_unselected)

        holder.binding.habitItem.setOnClickListener {
            selectedPosition = position
            // The caller receives the position; under the mapping above the matching value is
            // position + 1.
            onTypeSelected(position)

            // The callback runs before the rebind, so it is notified before the radios are
            // redrawn.
            notifyDataSetChanged()
        }

        if (selectedPosition == position) {
            holder.binding.habitCompletedIv.setImageResource(R.drawable.mn_rht_radio_selected)
        } else {
            holder.binding.habitCompletedIv.setImageResource(R.drawable.mn_rht_radio_unselected)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            HabitHomeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return completeTypes.size
    }
}
