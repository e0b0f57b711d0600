/*
 * Lists default habits grouped under category headers for the user to pick from, diffing each new
 * list against the old one. Rows whose habitTypeId is the category value use the header layout
 * with only a name; all others show name, icon and card color and report taps by adapter position.
 * Callers turn that position back into a habit through getHabit.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HabitCategoryNameItemBinding
import app.databinding.HabitNameItemBinding
import org.greenrobot.ramadanhabittracker.model.DefaultHabit2
import model.HabitCategory

class HabitAdapter(
    private val listener: (Int) -> Unit, // receives the adapter position
) : ListAdapter<DefaultHabit2, RecyclerView.ViewHolder>(diffCallback) {

    companion object{
        private val diffCallback = object : DiffUtil.ItemCallback<DefaultHabit2>() {
            override fun areItemsTheSame(oldItem: DefaultHabit2, newItem: DefaultHabit2): Boolean {
                // A row counts as the same item when name and type match; any other difference is
                // judged by areContentsTheSame, so the row is rebound in place rather than removed
                // and inserted.
                return oldItem.habitName == newItem.habitName &&
                        oldItem.habitTypeId == newItem.habitTypeId
            }

            override fun areContentsTheSame(oldItem: DefaultHabit2, newItem: DefaultHabit2): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val habit = getItem(position)
        // Header rows get type 0, which onCreateViewHolder inflates as the category layout; every
        // other habit maps to 1.
        return if (habit.habitTypeId == HabitCategory.CATEGORY.value) 0 else 1
    }

    fun getHabit(position: Int): DefaultHabit2? {
        // Out-of-range positions, such as RecyclerView.NO_POSITION (-1) from a detached row, yield
        // null instead of throwing.
        return if (position in 0 until itemCount) getItem(position) else null
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        if (holder is CategoryViewHolder) {
            holder.binding.habitNameTv.text = item.habitName
        } else if (holder is HabitViewHolder) {
            val binding = holder.binding
            binding.habitNameTv.text = item.habitName
            // habitIcon and habitColorRes are resource ids; the color is resolved against the
            // row's context.
            binding.habitIv.setImageResource(item.habitIcon)
            binding.card.setCardBackgroundColor(ContextCompat.getColor(holder.itemView.context,item.habitColorRes))
            // The listener receives the row's position at the time of the tap, which a reloaded
            // list may have moved without binding the row again.
            binding.card.setOnClickListener { listener(holder.bindingAdapterPosition) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            val binding = HabitCategoryNameItemBinding.inflate(layoutInflater, parent, false)
            CategoryViewHolder(binding)
        } else {
            val binding = HabitNameItemBinding.inflate(layoutInflater, parent, false)
            HabitViewHolder(binding)
        }
    }
    private class HabitViewHolder(
        val binding: HabitNameItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
    private class CategoryViewHolder(
        val binding: HabitCategoryNameItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
