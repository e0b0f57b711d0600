/*
 * Shows adhan sounds as rows, each with a radio-button icon that is on only for the row equal to
 * the current selection. A row click updates the selection, passes the sound and its position to
 * the caller's callback, then rebinds just the previously selected row (when it is in the list)
 * and the clicked row. Selection is matched by equality, both in indexOf and in bindSound.
 */
package app.adhan.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CalculateMethodItemBinding
import com.allarix.muslim.R.drawable as DrawableRes
import org.greenrobot.prayertimes.sound.AdhanSound

class AdhanSoundAdapter(
    selectedSound: AdhanSound?,
    private val sounds: List<AdhanSound>,
    private val itemClickListener: (sound: AdhanSound, position: Int) -> Unit
) :
    RecyclerView.Adapter<AdhanSoundAdapter.AdhanSoundViewHolder>() {

    /**
     * Readable from outside but changed only by a row click inside this adapter, so the caller can
     * read the current choice here.
     */
    var selectedSound: AdhanSound? = selectedSound
        private set

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AdhanSoundAdapter.AdhanSoundViewHolder {
        val binding = CalculateMethodItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = AdhanSoundViewHolder(binding)
        viewHolder.itemView.setOnClickListener { view: View ->
            val prevSelectedItemHashCode = selectedSound
            val sound = sounds[viewHolder.bindingAdapterPosition]
            selectedSound = sound
            itemClickListener(sound, viewHolder.bindingAdapterPosition)
            // indexOf gives -1 when nothing was selected before or the old sound is not in the
            // list, and the check skips that redraw. Example: selection at 2, click on 5, rows 2
            // and 5 are rebound.
            val prevSelectedItemPos = sounds.indexOf(prevSelectedItemHashCode)
            if (prevSelectedItemPos >= 0) {
                notifyItemChanged(prevSelectedItemPos)
            }
            notifyItemChanged(viewHolder.bindingAdapterPosition)
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return sounds.size
    }

    override fun onBindViewHolder(holder: AdhanSoundAdapter.AdhanSoundViewHolder, position: Int) {
        val sound = sounds[position]
        holder.bindSound(sound)
    }

    inner class AdhanSoundViewHolder(private val binding: CalculateMethodItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bindSound(sound: AdhanSound) {
            binding.tvName.text = binding.root.context.getString(sound.nameRes)
            // The inner class reads the adapter's selectedSound, so rebinding a row always
            // reflects the latest click.
            val checkedIcon =
                if (sound == selectedSound) {
                    DrawableRes.pt_radiobutton_on
                } else {
                    DrawableRes.pt_radiobutton_off
                }
            binding.ivCheckbox.setImageResource(checkedIcon)
        }
    }
}
