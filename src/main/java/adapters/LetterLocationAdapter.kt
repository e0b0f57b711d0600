/*
 * Displays a read-only table with one LetterLocationModel per row: the letter and its final,
 * medial and initial forms. The rows have no click handling.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.arabic.binding.LetterLocationItemBinding
import org.greenrobot.elifba.model.LetterLocationModel

/**
 * A simple adapter for show list of items on recycler view. Positions are row number starting from zero.
 */
class LetterLocationAdapter(private val letterList: List<LetterLocationModel>) : RecyclerView.Adapter<LetterLocationAdapter.LetterLocationViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LetterLocationViewHolder {
        val view = LetterLocationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LetterLocationViewHolder(view)
    }

    override fun getItemCount(): Int {
        return letterList.size
    }

    /**
     * Copies the four text fields of the model at this index into the row's views. Every view is
     * overwritten on each bind, so a recycled row keeps nothing from its previous item.
     */
    override fun onBindViewHolder(holder: LetterLocationViewHolder, position: Int) {

        val attachment = letterList[position]

        holder.binding.finalTv.text = attachment.final_let
        holder.binding.medialTv.text = attachment.medial_let
        holder.binding.initialTv.text = attachment.initial_let
        holder.binding.letterTv.text = attachment.letter

    }

    class LetterLocationViewHolder(val binding: LetterLocationItemBinding) : RecyclerView.ViewHolder(binding.root)
}
