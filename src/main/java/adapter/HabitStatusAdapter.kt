/*
 * Lists habits for reordering by drag. Each row shows the habit name, an icon looked up from its
 * emoji text, and a card tinted with its color resource. A long press hands the holder to
 * onLongClick. swapItems reorders the backing list and notifies the move, and getHabitStatuses
 * exposes that same list so the caller can read the resulting order.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HabitReorderItemBinding
import model.HabitWithStatus
import app.habit.ui.HabitFactory
import java.util.Collections
import org.greenrobot.ramadanhabittracker.room.Habit

class HabitStatusAdapter(
    private val habitStatuses: MutableList<HabitWithStatus>,
    private val onLongClick: (ViewHolder) -> Unit
) :
    RecyclerView.Adapter<HabitStatusAdapter.ViewHolder>() {

    class ViewHolder(val binding: HabitReorderItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Returns the live backing list, so it reflects every swap made through swapItems.
     */
    fun getHabitStatuses(): MutableList<HabitWithStatus> {
        return habitStatuses
    }

    fun swapItems(fromPosition: Int, toPosition: Int) {
        // The list is swapped before notifyItemMoved so any rebind reads the new order. A swap
        // matches a move only for adjacent positions, e.g. 2 to 3. Positions outside the list
        // throw IndexOutOfBoundsException.
        Collections.swap(habitStatuses, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val habit: Habit = habitStatuses[position].habit
        holder.binding.habitNameTv.text = habit.habitName

        val drawable = HabitFactory.getDrawableByName(habit.habitEmojiText, holder.itemView.context)
        holder.binding.habitIconRv.setImageDrawable(drawable)

        // habitColorInt goes through ContextCompat.getColor, so it must be a color resource id,
        // not a packed ARGB value.
        holder.binding.habitItem.setCardBackgroundColor(
            ContextCompat.getColor(
                holder.itemView.context,
                habit.habitColorInt
            )
        )

        holder.binding.habitItem.setOnLongClickListener {
            onLongClick(holder)
            // Returning true consumes the long press, so no click is delivered after it.
            true
        }
    }

    override fun getItemCount(): Int {
        return habitStatuses.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            HabitReorderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
