/*
 * Shows emoji image resources with at most one marked by a visible background, starting with none
 * selected (-1). A tap stores the position, rebinds every row to move the mark, and reports the
 * position. setSelectedPosition changes the stored position without notifying the adapter, so the
 * mark only appears after the rows are next rebound.
 */
package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EmojiItemBinding

class EmojiAdapter(
    private val emojis: List<Int>,
    private var onEmojiSelected: (Int) -> Unit
) :
    RecyclerView.Adapter<EmojiAdapter.ViewHolder>() {
    private var selectedPosition = -1

    class ViewHolder(val binding: EmojiItemBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.emojiIv.setImageResource(emojis[position])
        if (position == selectedPosition) {
            holder.binding.emojiBg.visibility = View.VISIBLE
        } else {
            // INVISIBLE, not GONE, keeps the background's space, so items keep the same size
            // whether or not they are marked.
            holder.binding.emojiBg.visibility = View.INVISIBLE
        }

        holder.binding.container.setOnClickListener {
            // The position is stored before notifyDataSetChanged so the rebind draws the mark on
            // the tapped row and clears it from the previous one.
            selectedPosition = position
            notifyDataSetChanged()
            onEmojiSelected(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            EmojiItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun getItemCount(): Int {
        return emojis.size
    }
}
