/*
 * Feeds a RecyclerView with one row per DhikrEntity, showing its resolved name, target count and
 * current count, and passes taps on the row and its delete view to the owner's callbacks.
 * onCreateViewHolder inflates a row binding, onBindViewHolder fills it from itemList by position,
 * and updateItems swaps the whole list and redraws every row.
 */
package app.resources3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.lansalor.ui.DikrSelectionItemBinding
import org.greenrobot.tasbeehcounter.room.DhikrEntity

// Adapter listing dhikr entries with item click and delete callbacks
class CounterAdapter(
    private var itemList: List<DhikrEntity>,
    private val onItemClicked: (DhikrEntity) -> Unit,
    private val onDeleteClicked: (DhikrEntity) -> Unit,
) : RecyclerView.Adapter<CounterAdapter.CounterViewHolder>() {

    class CounterViewHolder(private val binding: DikrSelectionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun getBinding(): DikrSelectionItemBinding {
            return binding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CounterViewHolder {
        // The parent is passed only for layout parameters, and attachToRoot is false because
        // RecyclerView adds the row view itself.
        val binding = DikrSelectionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CounterViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: CounterViewHolder, position: Int) {
        holder.getBinding().dikrText.text = DhikrEntity.resolveName(itemList[position],holder.getBinding().root.context)
        holder.getBinding().dikrTimes.text = itemList[position].dhikrTarget.toString()
        val current = itemList[position].dhikrCurrent
        var displayCount = current.toString()
        // Counts from 10000 up are shortened to whole thousands followed by "k"
        if (current >= 10000) {
            // The count is divided by 1000 and the remainder dropped. For example, 25431 shows
            // as 25k and 120000 shows as 120k.
            displayCount = (current / 1000).toString() + "k"
        }
        holder.getBinding().dhikrCurrentNumberTv.text = displayCount
        // Each listener reads itemList at the position captured during binding, and updateItems
        // forces a full rebind, so these captured positions are refreshed whenever the list is
        // replaced.
        holder.getBinding().mainLL.setOnClickListener{
            onItemClicked(itemList[position])
        }
        holder.getBinding().delete.setOnClickListener{
            onDeleteClicked(itemList[position])
        }
    }


    /**
     * Stores the given list reference as is, and the full data-set notification makes every
     * visible row bind again.
     */
    fun updateItems(modelList: List<DhikrEntity>){
        itemList = modelList
        notifyDataSetChanged()
    }


}
