/*
 * Shows Arabic letters in a RecyclerView, one row per ArabicLetterModel, each with the letter, its
 * translation and its pronunciation. A tap on a row's container sends that row's index to the
 * listener supplied at construction.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.arabic.binding.ArabicLetterItemBinding
import extensions.onClick
import org.greenrobot.elifba.model.ArabicLetterModel

class ArabicLetterAdapter(
    private val arabicLetterList: List<ArabicLetterModel>,
    private val listener: ((position: Int) -> Unit)
) : RecyclerView.Adapter<ArabicLetterAdapter.ArabicLetterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArabicLetterViewHolder {
        val view = ArabicLetterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ArabicLetterViewHolder(view)
    }


    override fun getItemCount(): Int {
        return arabicLetterList.size
    }

    /**
     * Fills a recycled holder from the model at this index and sets the tap handler again on every
     * bind, so the listener gets the row's current index. For example, tapping the third row calls
     * listener(2).
     */
    override fun onBindViewHolder(holder: ArabicLetterViewHolder, position: Int) {
        val arabic = arabicLetterList[position]

        holder.binding.arabicLetterTv.text = arabic.arabicLetter
        holder.binding.translationLetterTv.text = arabic.translatedLetter
        holder.binding.pronounciationLetterTv.text = arabic.pronunciationLetter

        holder.binding.container.onClick {
            listener.invoke(position)
        }
    }

    class ArabicLetterViewHolder(val binding: ArabicLetterItemBinding) : RecyclerView.ViewHolder(binding.root)
}
