/*
 * Shows one salah step as a list: a header row with the step name, then one row per
 * StepDescription. Position 0 is always the header, and each later position p shows descList[p -
 * 1], so the item count is one more than the list size. getItemViewType, onCreateViewHolder and
 * onBindViewHolder all rely on this layout.
 */
package salah

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemDescriptionBinding
import databinding.ItemNameBinding

class SalahStepsAdapter(
    private val descList: List<StepDescription>,
    private val nameOrder: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = descList.size + 1

    override fun getItemViewType(position: Int): Int =
        when (position) {
            0 -> ViewType.NAME.code
            else -> ViewType.DESC.code
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ViewType.NAME.code -> {
                val binding = ItemNameBinding.inflate(inflater, parent, false)
                return NameViewHolder(binding)
            }
            else -> {
                val binding = ItemDescriptionBinding.inflate(inflater, parent, false)
                return DescriptionViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            (holder as NameViewHolder).binding.tvName.setText(nameOrder)
        } else {
            // For example, position 1 shows descList[0], and with three descriptions position 3
            // shows descList[2], the last one.
            val item = descList[position - 1]
            val binding = (holder as DescriptionViewHolder).binding
            // A null arabic or description clears that view's text.
            item.arabic?.let { binding.tvArabic.setText(it) } ?: run { binding.tvArabic.text = "" }
            item.description?.let { binding.tvDesc.setText(it) } ?: run { binding.tvDesc.text = "" }
            binding.tvPronunciation.setText(item.pronunciation)
            // translation is a string resource id, resolved here and wrapped in double quotes.
            binding.tvTranslation.text = "\"${binding.root.context.getString(item.translation)}\""
        }
    }

    private class NameViewHolder(
        val binding: ItemNameBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private class DescriptionViewHolder(
        val binding: ItemDescriptionBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * The codes only tell the two row kinds apart: onCreateViewHolder builds a name row for 1 and
     * a description row for any other value.
     */
    private enum class ViewType(val code: Int){
        DESC(0),
        NAME(1)
    }
}
