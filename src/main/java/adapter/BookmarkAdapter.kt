/*
 * Lists saved pages in a RecyclerView and reports taps by adapter position, so the caller maps
 * that position back to its own list. setItems replaces the whole list and redraws every row, and
 * updateList is the same call under a second name.
 */
package adapter

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.BookmarkItemBinding
import org.greenrobot.quranread.R
import org.greenrobot.quranread.room.Bookmark

/** Rows of saved pages (bookmarks and recent pages); a tap hands on the row's position. */
class BookmarkAdapter(
    private var items: List<Bookmark>,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<BookmarkAdapter.Holder>() {

    class Holder(val binding: BookmarkItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(list: List<Bookmark>) {
        /**
         * toList copies the list, so later changes to the caller's list do not reach the adapter
         * until setItems is called again.
         */
        items = list.toList()
        notifyDataSetChanged()
    }

    fun updateList(list: List<Bookmark>) = setItems(list)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(BookmarkItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        holder.binding.surahNameTv.text = item.surahLocaleName
        holder.binding.surahArabicNameTv.text = item.surahArabicName
        holder.binding.pageNumberTv.text = context.getString(R.string.mn_qr_page_x, item.pageNumber)
        holder.binding.timeTv.text = DateFormat.getDateFormat(context).format(item.time)
        // The position is read when the row is tapped, not when it is bound, so a row that has
        // moved reports where it is now. It is -1 while the row is being removed.
        holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }
}
