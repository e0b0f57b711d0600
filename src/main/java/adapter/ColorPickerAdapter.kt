/*
 * Shows a row of color swatches from a list of color resource ids and marks one as selected. A tap
 * stores the tapped position, rebinds every row so only that swatch shows its background image,
 * then hands the position to the listener. setSelectedIndex changes the mark without notifying, so
 * it must run before the rows bind or be followed by a refresh.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ColorItemBinding

class ColorPickerAdapter(private val colorList: List<Int>, private var listener: (Int) -> Unit) :
    RecyclerView.Adapter<ColorPickerAdapter.ColorViewHolder>() {

    /**
     * -1 means no swatch is marked, since no position equals it.
     */
    private var selectedIndex = -1

    override fun getItemCount(): Int = colorList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val binding = ColorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ColorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {

        holder.binding.colorCV.setCardBackgroundColor(ContextCompat.getColor(holder.itemView.context,
            colorList[position]
        ))

        // Show background ImageView only for the selected color
        holder.binding.cardBgIv.visibility = if (position == selectedIndex) View.VISIBLE else View.INVISIBLE

        holder.binding.container.setOnClickListener{
            selectedIndex = position
            notifyDataSetChanged() // Update UI to reflect the selection
            listener.invoke(position)
        }

    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    class ColorViewHolder(val binding: ColorItemBinding) : RecyclerView.ViewHolder(binding.root)
}
