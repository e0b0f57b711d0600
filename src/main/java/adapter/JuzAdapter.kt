/*
 * Builds one row per juz from a fixed list, naming each juz and the surahs that fall inside its
 * range. Surah names come from SurahSearchAdapter.localeName, so both lists use the same language
 * rule.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.JuzItemBinding
import org.greenrobot.quranread.R
import org.greenrobot.quranread.model.JuzModel
import org.greenrobot.quranread.model.SurahTranslatedNameModel

/** The juz list: each row names the surahs the juz spans; a tap hands on the row's position. */
class JuzAdapter(
    private val items: List<JuzModel>,
    private val surahNames: List<SurahTranslatedNameModel>,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<JuzAdapter.Holder>() {

    class Holder(val binding: JuzItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(JuzItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val juz = items[position]
        holder.binding.juzNumberTv.text = holder.itemView.context.getString(R.string.mn_qr_juz_x, juz.index)
        // A surah is listed when its number lies in the inclusive range from start.index to
        // end.index. For example, start 2 and end 3 list surahs 2 and 3, joined with commas in
        // surahNames order.
        holder.binding.surahsInJuzTv.text = surahNames
            .filter { it.number in juz.start.index..juz.end.index }
            .joinToString(", ") { SurahSearchAdapter.localeName(it) }
        holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }
}
