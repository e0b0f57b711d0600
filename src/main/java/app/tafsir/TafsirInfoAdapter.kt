/*
 * Binds a fixed list of tafsir models to rows that are built in code, with the name shown above
 * the author. The adapter keeps no selection of its own. It reads isChecked from each model at
 * bind time, so the list's owner moves the check by changing the models and having the rows
 * rebound.
 */
package app.tafsir

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.res.ColorResources
import org.greenrobot.quranrepo.api.models.tafsir.TafsirInfoModel

/**
 * The tafsirs of one language: name and author, the chosen one checked. A tap hands the row's
 * index to onClick.
 */
internal class TafsirInfoAdapter(
    private val models: List<TafsirInfoModel>,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<TafsirInfoAdapter.Holder>() {

    class Holder(val text: AppCompatCheckedTextView) : RecyclerView.ViewHolder(text)

    override fun getItemCount() = models.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = AppCompatCheckedTextView(parent.context)
        // 12 dp in pixels, truncated by toInt(). At density 2.0 this gives 24 px on each side.
        val pad = (12 * parent.resources.displayMetrics.density).toInt()
        text.setPadding(pad, pad, pad, pad)
        text.setTextColor(ContextCompat.getColor(parent.context, ColorResources.colorText))
        text.setCheckMarkDrawable(android.R.drawable.checkbox_on_background)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model = models[position]
        holder.text.text = "${model.name}\n${model.author}"
        holder.text.isChecked = model.isChecked
        // The drawable is mutated first so that setting alpha 0 on unchecked rows does not change
        // a drawable shared with other rows. Checked rows set 255 again because holders are
        // reused.
        holder.text.checkMarkDrawable?.mutate()?.alpha = if (model.isChecked) 255 else 0
        holder.text.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }
}
