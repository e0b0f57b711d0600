/*
 * Shows the day's habits under category headers, with separate layouts for untouched habits and
 * for habits that have progress or are complete. Each row's look and tap behaviour depend on the
 * habit's type, its goalValue and its instance: taps go through handleClick, which may open a
 * dialog first, then call the sound callback and report either a plain click or a chosen progress
 * value. Long presses are reported only from untouched rows. findSiblingHabits lets callers
 * collect the other uncompleted habits of the same type from the current list.
 */
package adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DailyHabitCategoryItemBinding
import app.databinding.DailyHabitItemBinding
import app.databinding.HabitHomeItemBinding
import model.HabitCategory
import model.PrayerStatus
import model.HabitWithStatus
import app.habit.ui.HabitDialogs
import app.habit.ui.HabitFactory
import resources.R.string as AppStrings
import app.resources.DrawableIds

class HabitListAdapter(
    private val onItemClicked: (HabitWithStatus, findAll: Boolean) -> Unit, // True = Uncompleted, False = Completed
    private val onProgressClicked: (HabitWithStatus, progress: Int) -> Unit,
    private val soundListener: () -> Unit,
    private val longClickLister: (HabitWithStatus) -> Unit
) : ListAdapter<HabitWithStatus, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<HabitWithStatus>() {
            override fun areItemsTheSame(
                oldItem: HabitWithStatus,
                newItem: HabitWithStatus
            ): Boolean =
                oldItem.habit.id == newItem.habit.id &&
                        oldItem.instance?.habitProgress == newItem.instance?.habitProgress

            override fun areContentsTheSame(
                oldItem: HabitWithStatus,
                newItem: HabitWithStatus
            ): Boolean = oldItem == newItem
        }
    }


    /**
     * Five-prayer habits always go through the prayer dialog, goal-less habits report a plain
     * click at once, and habits with a goal go through the progress dialog; in every path
     * soundListener runs just before the reporting callback, and in the dialog paths only when the
     * dialog hands back a progress value.
     */
    private fun handleClick(context: Context, habit: HabitWithStatus, findAll: Boolean) {

        if (habit.habit.habitType == HabitCategory.FIVE_PRAYER.value) {
            HabitDialogs.showCompletePrayerDialog(context, habit) { progress ->
                soundListener()
                onProgressClicked(habit, progress)
            }
        } else {
            if (habit.habit.goalValue == null) {
                soundListener()
                onItemClicked(habit, findAll)
            } else {
                HabitDialogs.showCompleteProgressDialog(context, habit) { progress ->
                    soundListener()
                    onProgressClicked(habit, progress)
                }
            }
        }
    }


    /**
     * Find sibling habits: same habitType, not a category header and not yet completed.
     */
    fun findSiblingHabits(
        habitWithStatus: HabitWithStatus
    ): List<HabitWithStatus> {
        // A candidate is kept when it is not a category header, shares the given habit's type and
        // has no instance or an instance that is not completed; the given habit itself passes too
        // when it fits.
        return currentList.filter { candidate ->
                val isPrayerHeader =
                    candidate.habit.habitType == HabitCategory.CATEGORY.value
                val isSameType =
                    candidate.habit.habitType == habitWithStatus.habit.habitType
                val isUncompleted = candidate.instance != null && candidate.instance!!.isCompleted == true
                !isPrayerHeader && isSameType && !isUncompleted
        }
    }

    /**
     * Type 0 is a header, 1 a habit whose instance has nonzero progress or is completed, and 2
     * anything else; for example progress 0 and not completed gives 2, progress 3 gives 1, and no
     * instance gives 2.
     */
    override fun getItemViewType(position: Int): Int {
        val habit = getItem(position)
        return if (habit.habit.habitType == HabitCategory.CATEGORY.value)
            0
        else if (habit.instance != null &&
            (habit.instance!!.habitProgress != 0 || habit.instance!!.isCompleted))
            1
        else
            2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val habit = item.habit
        val checked = item.instance
        when (holder) {
            is HeaderViewHolder -> {
                holder.binding.tvDailyHabitCategory.text = item.habit.habitName
            }

            is EmojiHabitViewHolder -> {
                val drawable = HabitFactory.getDrawableByName(
                    habit.habitEmojiText,
                    holder.itemView.context
                )
                with(holder.binding){
                    habitNameTv.text = habit.habitName
                    habitIconRv.setImageDrawable(drawable)
                    habitItem.setCardBackgroundColor(
                        ContextCompat.getColor(holder.itemView.context, habit.habitColorInt))

                    holder.binding.habitItem.setOnClickListener{
                        // This row type only holds habits without progress or completion, so it
                        // reports findAll = true.
                        handleClick(holder.itemView.context, item, findAll = true)
                    }

                    holder.binding.habitItem.setOnLongClickListener{
                        longClickLister(item)
                        true
                    }


                }
            }
            is PrayerViewHolder -> {

                val drawable = HabitFactory.getDrawableByName(habit.habitEmojiText, holder.itemView.context)
                var completeRes = 0


                with(holder.binding){
                    habitNameTv.text = habit.habitName
                    habitItem.setCardBackgroundColor(Color.WHITE)
                    habitTypeTv.visibility = View.VISIBLE
                    borderBg2Iv.visibility = View.VISIBLE
                    habitCompleteTv.visibility = View.VISIBLE
                    habitIconRv.setImageDrawable(drawable)

                    // Five-prayer rows show the prayer box and take both images and the label from
                    // the PrayerStatus matching the stored progress.
                    if (habit.habitType == HabitCategory.FIVE_PRAYER.value) {
                        prayerBoxIv.visibility = View.VISIBLE
                        val checkedProgress = checked?.habitProgress
                        if(checkedProgress != null){
                            val checkedProgress2 = PrayerStatus.fromValue(checkedProgress)
                            habitCompletedIv.setImageResource(checkedProgress2.iconRes)
                            prayerBoxIv.setImageResource(checkedProgress2.boxIconRes)
                            habitCompleteTv.text =
                                holder.itemView.context.getString(checkedProgress2.labelRes)
                        }

                    } else {
                        prayerBoxIv.visibility = View.INVISIBLE
                        // Checkbox habits reach this layout only when completed or with nonzero
                        // progress, so they are drawn as checked.
                        if (habit.goalValue == null) { // Checkbox habits
                            completeRes = DrawableIds.mn_rht_checkbox_checked
                            habitCompleteTv.text = holder.itemView.context.getString(AppStrings.mn_rht_completed)
                        } else if (checked != null) {
                            val habitProgress = checked.habitProgress
                            completeRes = if(habitProgress >= habit.goalValue!!){
                                DrawableIds.mn_rht_checkbox_checked
                            }else DrawableIds.mn_rht_checkbox_half_checked

                            val goalText = "$habitProgress ${habit.goalUnit}"
                            habitCompleteTv.text = goalText
                        }
                        holder.binding.habitCompletedIv.setImageResource(completeRes)
                    }
                    holder.binding.habitItem.setOnClickListener{
                        handleClick(holder.itemView.context, item, findAll = false)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // These numbers must match getItemViewType: 0 header, 1 progress layout, anything else the
        // untouched layout.
        return when (viewType) {
            0 -> HeaderViewHolder(
                DailyHabitCategoryItemBinding.inflate(inflater, parent, false)
            )

            1 -> PrayerViewHolder(
                HabitHomeItemBinding.inflate(inflater, parent, false)
            )

            else -> EmojiHabitViewHolder(
                DailyHabitItemBinding.inflate(inflater, parent, false)
            )
        }
    }

    private class HeaderViewHolder(val binding: DailyHabitCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class PrayerViewHolder(val binding: HabitHomeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class EmojiHabitViewHolder(val binding: DailyHabitItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
