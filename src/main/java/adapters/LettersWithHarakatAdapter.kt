/*
 * Shows each example as three separate letter views cut from one Arabic string, with a sound icon
 * that passes the row index to the listener.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.arabic.binding.LetterHarakatsItemBinding
import extensions.onClick
import org.greenrobot.elifba.model.HarakatExamplesModel

class LettersWithHarakatAdapter(private val lettersWithHarakat: List<HarakatExamplesModel>,
                                private val listener: (position: Int) -> Unit
) : RecyclerView.Adapter<LettersWithHarakatAdapter.LettersWithHarakatViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LettersWithHarakatViewHolder {
        val view = LetterHarakatsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LettersWithHarakatViewHolder(view)
    }

    override fun getItemCount(): Int {
        return lettersWithHarakat.size
    }

    override fun onBindViewHolder(holder: LettersWithHarakatViewHolder, position: Int) {
        val harakat = lettersWithHarakat[position]

        // arabicName holds three two-character parts, each followed by one separator character
        holder.binding.letter1Tv.text = harakat.arabicName.substring(0, 2)
        // The characters at indices 2 and 5 are the skipped separators, so for characters c0 to c7
        // the views get c0c1, c3c4 and c6c7. arabicName needs at least 8 characters, or substring
        // throws StringIndexOutOfBoundsException, and anything after index 7 is not shown.
        holder.binding.letter2Tv.text = harakat.arabicName.substring(3, 5)
        holder.binding.letter3Tv.text = harakat.arabicName.substring(6, 8)

        holder.binding.soundIv.onClick {
            listener.invoke(position)
        }
    }

    class LettersWithHarakatViewHolder(val binding: LetterHarakatsItemBinding) : RecyclerView.ViewHolder(binding.root)
}
