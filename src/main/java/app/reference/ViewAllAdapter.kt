/*
 * Lists verses as view-all buttons that show the verse title. Tapping a button opens the surah
 * reader at the verse's first place. The touch effect and background are set once per holder in
 * init, while the click listener is replaced on every bind so recycled rows open their current
 * verse.
 */
package app.reference

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.QuranEtiquetteVerseItemBinding
import model.Verse
import reader.openSurah
import app.res.DrawableRes
import app.touch.TouchFadeListener
import app.touch.TouchScaleListener

class ViewAllAdapter(
    private val references: List<Verse>
) : RecyclerView.Adapter<ViewAllAdapter.ViewAllViewHolder>() {
    inner class ViewAllViewHolder(val binding: QuranEtiquetteVerseItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnTouchListener(
                TouchFadeListener(TouchScaleListener.Pressure.LOW)
            )
            binding.root.setBackgroundResource(DrawableRes.bg_view_all_button)
        }

        fun bind(verse: Verse) {
            binding.text.setText(verse.title)
            // Needs at least one entry in verse.places, because first() throws on an empty list.
            // The three parts of the place are passed to openSurah in order.
            binding.root.setOnClickListener() { view ->
                val place = verse.places.first()
                // openSurah is called with the tapped view's context as its receiver.
                view.context.apply {
                    openSurah(place.first, place.second, place.third)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewAllViewHolder {
        val binding =
            QuranEtiquetteVerseItemBinding.inflateWithParent(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewAllViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return references.size
    }

    override fun onBindViewHolder(holder: ViewAllViewHolder, position: Int) {
        holder.bind(references[position])
    }
}
