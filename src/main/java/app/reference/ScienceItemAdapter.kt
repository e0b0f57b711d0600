/*
 * Lists science topics as rows with an image, a title and a reference count. Tapping a row starts
 * the science content screen with the row's item passed as the "item" extra. Each holder is built
 * from ScienceItemBinding, and ScienceViewHolder.bind fills it in.
 */
package app.reference

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ScienceItemBinding
import model.ScienceItem
import org.greenrobot.quranrepo.activities.reference.ActivityQuranScienceContent

class ScienceItemAdapter(private val items: MutableList<ScienceItem>) :
    RecyclerView.Adapter<ScienceItemAdapter.ScienceViewHolder>() {
    inner class ScienceViewHolder(val binding: ScienceItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets both the content and the click listener on each bind, so a recycled row always
         * opens the item it currently shows.
         */
        fun bind(item: ScienceItem) {
            binding.image.apply {
                setImageResource(item.imageRes)
            }
            binding.title.text = item.title
            binding.subTitle.text = "${item.referenceCount} references"
            // putExtra only accepts the item if ScienceItem is Parcelable or Serializable.
            binding.root.setOnClickListener { view ->
                view.context.startActivity(Intent(view.context, ActivityQuranScienceContent::class.java)
                        .putExtra("item", item))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScienceViewHolder {
        val binding =
            ScienceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScienceViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ScienceViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
