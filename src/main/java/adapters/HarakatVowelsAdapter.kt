/*
 * Shows harakat vowel cards, each built from a background image and a name taken from resource ids
 * in the model. Tapping a card's layout passes its index to the listener.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.arabic.binding.HarakatVowelsItemBinding
import extensions.onClick
import org.greenrobot.elifba.model.HarakatVowelsModel

class HarakatVowelsAdapter(private val harakatVowelsModelList: List<HarakatVowelsModel>,
                           private val listener: (position: Int) -> Unit
) : RecyclerView.Adapter<HarakatVowelsAdapter.HarakatVowelsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HarakatVowelsViewHolder {
        val view = HarakatVowelsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HarakatVowelsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return harakatVowelsModelList.size
    }

    override fun onBindViewHolder(holder: HarakatVowelsViewHolder, position: Int) {
        val harakat = harakatVowelsModelList[position]

        // harakatBg must be a drawable resource id and harakatName a string resource id. getString
        // resolves the name through the item view's context, so the text follows that context's
        // resources and locale.
        holder.binding.bgIv.setImageResource(harakat.harakatBg)
        holder.binding.itemNameTv.text = holder.itemView.context.getString(harakat.harakatName)

        holder.binding.layout.onClick {
            listener.invoke(position)
        }
    }

    class HarakatVowelsViewHolder(val binding: HarakatVowelsItemBinding) : RecyclerView.ViewHolder(binding.root)
}
