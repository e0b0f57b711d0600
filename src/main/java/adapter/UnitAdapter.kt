/*
 * Shows goal units, given as string resource ids, as selectable labels, with the first unit active
 * at start. Exactly one row uses the active background and white text while the list is non-empty.
 * A tap records the position, passes the displayed label text to onUnitSelected, and rebinds every
 * row.
 */
package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import resources.R
import app.databinding.GoalUnitItemBinding

class UnitAdapter(
    private val units: List<Int>,
    private var onUnitSelected: (String) -> Unit
) :
    RecyclerView.Adapter<UnitAdapter.ViewHolder>() {
    /**
     * Starting at 0 shows the first unit as active before any tap, but onUnitSelected is not
     * called for this default.
     */
    private var selectedPosition = 0
    class ViewHolder(val binding: GoalUnitItemBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.goalUnitTv.text = holder.itemView.context.getString(units[position])

        holder.binding.container.setOnClickListener {
            selectedPosition = position
            // The text is read back from the view, so the caller receives the resolved string for
            // the current locale, not the resource id or position.
            onUnitSelected(holder.binding.goalUnitTv.text.toString())
            notifyDataSetChanged()
        }

        /**
         * Both branches set the background and text color because recycled holders keep the
         * styling of the row they last showed.
         */
        if (selectedPosition == position) {
            holder.binding.container.setBackgroundResource(R.drawable.mn_rht_unit_active)
            holder.binding.goalUnitTv.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.mn_rht_white
                )
            )
        } else {
            holder.binding.container.setBackgroundResource(R.drawable.mn_rht_unit_passive)

            holder.binding.goalUnitTv.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.mn_rht_unit_grey
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            GoalUnitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return units.size
    }
}
