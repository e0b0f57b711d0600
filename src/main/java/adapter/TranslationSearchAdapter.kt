/*
 * Shows translated ayahs as rows labelled sura:ayah, with the text below, and reports taps by
 * adapter position.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.QrTranslationItemBinding
import org.greenrobot.quranread.model.TranslationModel

/** Translated ayahs (a translation page, or search results); a tap hands on the row's position. */
class TranslationSearchAdapter(
    private var items: List<TranslationModel>,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<TranslationSearchAdapter.Holder>() {

    class Holder(val binding: QrTranslationItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(list: List<TranslationModel>) {
        /**
         * The list is copied, so later changes to the caller's list do not show until setItems is
         * called again. Every row is redrawn.
         */
        items = list.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(QrTranslationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // The label joins c0sura and c1ayah with a colon, for example 2:255.
        holder.binding.ayahNumberTv.text = "${item.c0sura}:${item.c1ayah}"
        holder.binding.translationTv.text = item.c2text
        // The position is read at tap time, so it matches the current items even after setItems.
        holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }
}
