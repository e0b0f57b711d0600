/*
 * Shows a replaceable list of SavedAyatDua rows in the item_ayah_dua layout, always with the
 * filled bookmark icon and with itemExtras hidden. setDuas swaps the list and redraws every row.
 * bindDua fills the text views and wires the share, favourite and full-screen buttons to the three
 * constructor callbacks, each called with the row position captured at bind time. The share
 * callback also gets itemShareLayout so the caller can render that card.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemAyahDuaBinding
import callbacks.IntCallback
import com.allarix.muslim.R
import com.allarix.muslim.room.SavedAyatDua

class DuaListAdapter(
    private var duaList: List<SavedAyatDua>,
    private val shareListener: (Int, LinearLayout) -> Unit,
    private val favListener: IntCallback,
    private val fullScreenListener: IntCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class DuaListViewHolder(val binding: ItemAyahDuaBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DuaListViewHolder {
        val binding = ItemAyahDuaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DuaListViewHolder(binding)
    }

    override fun getItemCount(): Int = duaList.size

    /**
     * Replaces the held list reference and calls notifyDataSetChanged, so every visible row is
     * rebound against the new list.
     */
    fun setDuas(duas: List<SavedAyatDua>) {
        duaList = duas
        notifyDataSetChanged()
    }

    fun bindDua(holder: DuaListViewHolder, position: Int) {
        val dua = duaList[position]
        holder.binding.itemArabic.text = dua.arabicName
        holder.binding.itemTranslation.text = dua.translatedName
        // The share card itemShareLayout draws itemShareArabic and itemShareTranslation into the
        // image, so they get the same texts.
        holder.binding.itemShareArabic.text = dua.arabicName
        holder.binding.itemShareTranslation.text = dua.translatedName
        // The filled bookmark is set on every row without checking dua.isFavorited, and a click
        // only calls favListener without changing the icon.
        holder.binding.itemFavorite.setImageResource(R.drawable.outline_bookmark_added_24)

        // Each lambda captures this bind's position, and setDuas refreshes it because it rebinds
        // every row.
        holder.binding.itemShare.setOnClickListener { onShareClicked(position, holder, it) }
        holder.binding.itemFavorite.setOnClickListener { onFavoriteClicked(position, it) }
        holder.binding.itemFullScreen.setOnClickListener { onFullScreenClicked(position, it) }

        // Only itemExtras is reset here. itemReference and itemCard keep their layout defaults.
        holder.binding.itemExtras.visibility = View.GONE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindDua(holder as DuaListViewHolder, position)
    }

    private fun onShareClicked(position: Int,
                               holder: DuaListViewHolder,
                               view: View) {
        val sharingLayout = holder.binding.itemShareLayout
        shareListener(position, sharingLayout)
    }

    private fun onFavoriteClicked(
        position: Int,
        view: View
    ) {

        favListener(position)
    }

    private fun onFullScreenClicked(position: Int,
                                    view: View) {
        fullScreenListener(position)
    }
}
