/*
 * Shows the calculation methods in a RecyclerView, marks one as chosen with a radio-button icon,
 * and reports taps through the callback. The list arrives through submitList and is diffed by the
 * companion callback. The chosen method lives in the mutable selectedMethod field, which each
 * holder checks while binding, so whoever changes that field must rebind the rows before the icons
 * update.
 */
package calculation.ui

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import android.view.LayoutInflater
import android.view.ViewGroup

import app.binding.CalculateMethodItemBinding
import app.prayer.model.CalculationMethod
import com.allarix.muslim.R.drawable as DrawableRes

class CalcMethodAdapter(
    var selectedMethod: CalculationMethod?,
    val itemClickListener: (CalculationMethod) -> Unit
) : ListAdapter<CalculationMethod, CalcMethodAdapter.MethodViewHolder>(ItemDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MethodViewHolder {
        val binding = CalculateMethodItemBinding.inflate(
            LayoutInflater.from(parent.context),parent, false
        )
        return MethodViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MethodViewHolder, position: Int) {
        holder.bind(getItem(position))

    }
    /**
     * Both checks use equals, so a method whose data changed counts as a removed item plus an
     * inserted one, not as one item whose content changed.
     */
    companion object ItemDiffCallback : DiffUtil.ItemCallback<CalculationMethod>(){
        override fun areItemsTheSame(oldItem: CalculationMethod, newItem: CalculationMethod): Boolean {
            return oldItem == newItem
        }
        override fun areContentsTheSame(
            oldItem: CalculationMethod,
            newItem: CalculationMethod
        ): Boolean {
           return oldItem == newItem
        }
    }

    inner class MethodViewHolder(
        private val binding: CalculateMethodItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(method: CalculationMethod) {
            binding.tvName.text = method.name
            // Checked with equals against the adapter's current selection, so a null selection
            // leaves every row off.
            val icon = if (method == selectedMethod) {
                DrawableRes.pt_radiobutton_on
            } else {
                DrawableRes.pt_radiobutton_off
            }
            binding.ivCheckbox.setImageResource(icon)
            binding.root.setOnClickListener {
                itemClickListener.invoke(method)
            }
        }
    }
}
