/*
 * Lists harakat examples, each row showing an Arabic form and its Latin pronunciation. Only the
 * sound icon reacts to taps, and it passes the row index to the listener supplied at construction.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.arabic.binding.VowelExampleItemBinding
import extensions.onClick
import org.greenrobot.elifba.model.HarakatExamplesModel

class HarakatExamplesAdapter(private val harakatVowelsList: List<HarakatExamplesModel>,
                             private val listener: (position: Int) -> Unit
) : RecyclerView.Adapter<HarakatExamplesAdapter.HarakatExamplesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HarakatExamplesViewHolder {
        val view = VowelExampleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HarakatExamplesViewHolder(view)
    }

    override fun getItemCount(): Int {
        return harakatVowelsList.size
    }

    /**
     * Binds the model at this index and sets the sound icon's handler on every bind, so a recycled
     * holder reports the row it now shows. For example, a tap on row 4 calls listener(4).
     */
    override fun onBindViewHolder(holder: HarakatExamplesViewHolder, position: Int) {
        val harakat = harakatVowelsList[position]

        holder.binding.exampleArabicTv.text = harakat.arabicName
        holder.binding.examplePronunciationTv.text = harakat.latinName

        holder.binding.soundIv.onClick {
            listener.invoke(position)
        }
    }

    class HarakatExamplesViewHolder(val binding: VowelExampleItemBinding) : RecyclerView.ViewHolder(binding.root)
}
