/*
 * Shows one fixed-width cell per daily prayer, with the prayer's name, its icon and a status
 * image. Names come from HabitFactory.getDailyPrayerIds and are matched to prayerList by position,
 * so that list must hold at least as many entries as prayerList. The list is fixed at construction
 * and nothing here refreshes it.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DailyCheckItemBinding
import model.PrayerStatus
import model.HabitWithStatus
import app.habit.ui.HabitFactory
import app.resources.DrawableIds

class PrayerTimeAdapter(
    private val prayerList: List<HabitWithStatus>,
) : RecyclerView.Adapter<PrayerTimeAdapter.PrayerTimeViewHolder>() {

    private val prayerNames = HabitFactory.getDailyPrayerIds()

    class PrayerTimeViewHolder(val binding: DailyCheckItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun bindPrayer(holder: PrayerTimeViewHolder,  position: Int) {
        val prayer = prayerList[position]
        val name  = prayerNames[position]

        // Not prayed is checked before completion, so an instance with the not-prayed progress
        // shows the not-checked image even if marked completed; a missing instance shows the
        // unchecked background.
        val completeRes = if (prayer.instance != null &&
            prayer.instance?.habitProgress == PrayerStatus.NOT_PRAYED.value
            ) {
            DrawableIds.mn_rht_ic_not_checked
        } else if (prayer.instance != null &&
            prayer.instance?.isCompleted == true) {
            DrawableIds.mn_rht_ic_checked
        } else {
            DrawableIds.mn_rht_bg_daily_unchecked
        }

        with(holder.binding) {
            habitNameTv.text = holder.itemView.context.getString(name)
            habitCompletedIv.setImageResource(completeRes)
            val drawable = HabitFactory.getDrawableByName(prayer.habit.habitEmojiText, holder.itemView.context)
            habitIconRv.setImageDrawable(drawable)
        }

        // Calculate item width based on screen width and margins
        val displayMetrics = holder.itemView.context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val horizontalMarginDp = 20 // in dp
        val horizontalMarginPx = (horizontalMarginDp * displayMetrics.density).toInt()
        val totalMargins = horizontalMarginPx * 2
        // Five cells share the screen width whatever the list size; e.g. 1080 px at density 3
        // gives 60 px margins, 120 px in total and (1080 - 120) / 5 = 192 px per cell.
        val itemCount = 5
        val itemWidth = (screenWidth - totalMargins) / itemCount
        holder.itemView.layoutParams.width = itemWidth
        holder.itemView.requestLayout()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrayerTimeViewHolder {
        val binding = DailyCheckItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PrayerTimeViewHolder(binding)
    }

    override fun getItemCount() = prayerList.size

    override fun onBindViewHolder(holder: PrayerTimeAdapter.PrayerTimeViewHolder, position: Int) {
        bindPrayer(holder, position)
    }

}
