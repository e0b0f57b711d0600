/*
 * Lists the downloadable translations with a name in the device language and a detail line, and
 * reports taps by adapter position.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.LanguageItemBinding
import org.greenrobot.quranread.model.DatabaseModel
import java.util.Locale

/** The translations that can be downloaded; a tap hands on the row's position. */
class LanguageAdapter(
    private val items: List<DatabaseModel>,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.Holder>() {

    class Holder(val binding: LanguageItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // The name comes from dbNameMap under the device's language code. A null map, or a code
        // with no entry, falls back to dbName.
        holder.binding.languageNameTv.text = item.dbNameMap?.get(Locale.getDefault().language) ?: item.dbName
        holder.binding.languageDetailTv.text = item.dbDetail
        // The position is read at tap time, so it stays correct when rows are reused.
        holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }
}
