/*
 * Shows mosque models as selectable cards and highlights exactly one position with a selected
 * background and white text. The selection changes in two ways: a caller can invoke
 * setSelectedPosition, or the user can tap a card, which also passes the tapped position to the
 * listener callback. Each change calls notifyDataSetChanged, so the old and new highlighted cards
 * are both redrawn.
 */
package app.mosque

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import mosquebinding.MosqueItemBinding
import org.greenrobot.nearbymosque.R
import org.greenrobot.nearbymosque.DrawableIds
import org.greenrobot.nearbymosque.model.MosqueAdapterModel

class MosqueAdapter(
    private var mosques: List<MosqueAdapterModel>,
    private val listener: (Int) -> Unit
) : RecyclerView.Adapter<MosqueAdapter.MosqueViewHolder>() {
    /**
     * Starts at 0, so the first card shows as selected before any tap. It is not checked against
     * the list size.
     */
    private var selectedPosition = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MosqueViewHolder {
        val binding =
                MosqueItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MosqueViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mosques.size
    }

    /**
     * This is the external way to change the selection. It does not call the listener, which runs
     * only on a card tap.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MosqueViewHolder, position: Int) {
        val mosque: MosqueAdapterModel = mosques[position]
        holder.binding.name.setText(mosque.mosqueName)
        // The badge is visible only when the mosque name is empty.
        if (mosque.mosqueName.isEmpty()) {
            holder.binding.badge.visibility = View.VISIBLE
        } else {
            holder.binding.badge.visibility = View.GONE
        }
        holder.binding.distance.setText("${mosque.mosqueDistance} m")
        holder.binding.card.setOnClickListener(View.OnClickListener {
            // Uses the position captured at bind time. The full redraw that follows rebinds every
            // card with fresh positions.
            selectedPosition = position
            notifyDataSetChanged()
            listener.invoke(position)
        })
        // Both branches set the background and both text colours, so a recycled holder never keeps
        // a previous card's highlight.
        if (selectedPosition == position) {
            holder.binding.card.setBackgroundResource(DrawableIds.mn_nm_bg_mosque_selected)
            holder.binding.name.setTextColor(Color.WHITE)
            holder.binding.distance.setTextColor(Color.WHITE)
        } else {
            holder.binding.card.setBackgroundResource(DrawableIds.mn_nm_bg_mosque)
            holder.binding.name
                    .setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.mn_nm_home_green))
            holder.binding.distance
                    .setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.mn_nm_home_green))
        }
    }

    class MosqueViewHolder(val binding: MosqueItemBinding) : RecyclerView.ViewHolder(binding.root)
}
