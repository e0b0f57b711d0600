/*
 * Shows the surahs as rows of number and local name, Arabic name, revelation type and ayah count,
 * and reports taps by position. The companion's localeName is the single place that picks a
 * surah's display name, and JuzAdapter shares it too.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.SurahItemBinding
import org.greenrobot.quranread.model.SurahTranslatedNameModel
import java.util.Locale

/** The surah list (home tab and search results); a tap hands on the row's position. */
class SurahSearchAdapter(
    private var items: List<SurahTranslatedNameModel>,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<SurahSearchAdapter.Holder>() {

    class Holder(val binding: SurahItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The list is copied and every row is redrawn, which suits search results that can change
     * completely.
     */
    fun setItems(list: List<SurahTranslatedNameModel>) {
        items = list.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(SurahItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // The number and the local name are joined by a dot, for example "2. " followed by the
        // name.
        holder.binding.surahNameTv.text = "${item.number}. ${localeName(item)}"
        holder.binding.surahArabicNameTv.text = item.name
        holder.binding.revelationTypeTv.text = item.revelationType
        holder.binding.ayahNumberTv.text = item.ayahNumber.toString()
        holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }

    companion object {
        /** The surah's name in the device language, as the view model and the search read it. */
        fun localeName(item: SurahTranslatedNameModel): String {
            val lang = Locale.getDefault().language
            // English-language devices take englishName directly. Any other language code, such as
            // "fr", is looked up in englishNameMap, and englishName is the fallback when there is
            // no entry.
            return if (lang == "en") item.englishName else item.englishNameMap[lang] ?: item.englishName
        }
    }
}
