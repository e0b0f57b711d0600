/*
 * Shows CompassItem entries in a RecyclerView, each row with two images and a selection marker,
 * and hands a tapped row's item to the onItemSelected callback given at construction. New lists go
 * through ListAdapter, whose DiffUtil callback matches rows by id and rebinds a row only when the
 * old and new items are not equal.
 */
package compass2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CompassItemBinding
import extensions.onClick

class CompassAdapter(
    private val onItemSelected: (CompassItem) -> Unit,
) : ListAdapter<CompassItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            CompassItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        val binding = (holder as BindingViewHolder).binding
        binding.imgChecked.setImageResource(item.imgResId)
        binding.imgExt.setImageResource(item.imgExtResId)
        // INVISIBLE keeps the marker's layout space, unlike GONE.
        binding.viewChecked.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
        binding.clItemCompass.isSelected = item.isSelected
        binding.clItemCompass.onClick { itemClick(item, it) }
    }

    private fun itemClick(item: CompassItem, view: View) {
        onItemSelected.invoke(item)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CompassItem>() {
            // Identity is the id alone, so an item whose selection flips counts as the same row
            // changed in place, not as a removal plus an insertion.
            override fun areItemsTheSame(oldItem: CompassItem, newItem: CompassItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: CompassItem, newItem: CompassItem): Boolean =
                oldItem == newItem
        }
    }

    private class BindingViewHolder(
        val binding: CompassItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
