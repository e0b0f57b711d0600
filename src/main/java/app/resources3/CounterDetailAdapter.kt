/*
 * Supplies a RecyclerView with rows built from DikrSelectionMortysItemBinding, one per
 * DhikrEntity, filled with a resolved name and the target count, and forwards row and delete taps
 * to the owner's callbacks. Rows are inflated in onCreateViewHolder, filled by position in
 * onBindViewHolder, and refreshed together when updateItems replaces the list.
 */
package app.resources3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.lansalor.ui.DikrSelectionMortysItemBinding
import org.greenrobot.tasbeehcounter.room.DhikrEntity

// Adapter listing dhikr entries with item click and delete callbacks
class CounterDetailAdapter(
    private var itemList: List<DhikrEntity>,
    private val onItemClicked: (DhikrEntity) -> Unit,
    private val onDeleteClicked: (DhikrEntity) -> Unit,
) : RecyclerView.Adapter<CounterDetailAdapter.CounterDetailViewHolder>() {

    class CounterDetailViewHolder(private val binding: DikrSelectionMortysItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun getBinding(): DikrSelectionMortysItemBinding {
            return binding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CounterDetailViewHolder {
        val binding = DikrSelectionMortysItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CounterDetailViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: CounterDetailViewHolder, position: Int) {
        // The label comes from DhikrEntity.resolveName, which is given the row view's context.
        holder.getBinding().dikrText.text =DhikrEntity.resolveName(itemList[position],holder.getBinding().root.context)
        holder.getBinding().dikrTimes.text = itemList[position].dhikrTarget.toString()
        val current = itemList[position].dhikrCurrent
        var displayCount=current.toString()
        if (current >= 10000) {
            displayCount.substring(0, 2)
        }
        // Both listeners look up the entry by the position held at bind time, so they match the
        // list only while it is unchanged or fully rebound.
        holder.getBinding().mainLL.setOnClickListener{
            onItemClicked(itemList[position])
        }
        holder.getBinding().delete.setOnClickListener{
            onDeleteClicked(itemList[position])
        }

    }


    /**
     * Keeps the passed list reference and rebinds every row, since no per-item change is reported.
     */
    fun updateItems(modelList: List<DhikrEntity>){
        itemList = modelList
        notifyDataSetChanged()
    }


}
