/*
 * Shows saved cities in a list and marks the selected one. The diff callback matches rows by city
 * id and compares their contents by equality. Each holder sets the formatted name and the tick,
 * and attaches delete and row click handlers. selectedCity is read both when a row is bound and
 * when it is clicked, so a new value shows in a row only after that row is bound again.
 */
package app.citysearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.SavedCityItemBinding
import app.prayer.model.City2
import app.prayer.model.formatCityWithCountry
import com.allarix.muslim.R.drawable as DrawableRes

// Adapter for displaying saved city items in a RecyclerView
class CityAdapter(
    selectedCity: City2?,
    itemClickListener: (City2) -> Unit,   // Callback for item click
    onDeleteClicked: (City2) -> Unit      // Callback for delete button click
) : ListAdapter<City2, CityAdapter.CityViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * One callback instance is shared by every adapter, which works because the callback keeps
         * no state.
         */
        val DIFF_CALLBACK = CityDiffCallback()
    }

    var selectedCity: City2? = selectedCity
    val onItemClick: (City2) -> Unit = itemClickListener
    val onDeleteClick: (City2) -> Unit = onDeleteClicked

    fun bindCity(holder: CityViewHolder, position: Int) {
        val city = getItem(position)
        holder.bind(city)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        val binding = SavedCityItemBinding
            .inflate(LayoutInflater.from(parent.getContext()), parent, false)
        return CityViewHolder(binding)
    }

    public override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        bindCity(holder, position)
    }

    /*
     ViewHolder class to hold and manage city item views
    */
    inner class CityViewHolder(private val binding: SavedCityItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(city: City2) {
            binding.cityNameTV.setText(city.formatCityWithCountry())

            // Show green tick icon if city is selected
            if (city == selectedCity) {
                binding.tickIV.setImageResource(DrawableRes.pt_ic_tick_green)
            } else {
                // Recycled rows keep the last image they showed, so unselected rows must clear the
                // tick explicitly.
                binding.tickIV.setImageDrawable(null)
            }

            // Handle delete button click
            binding.deleteIV.setOnClickListener { v -> onDeleteClick.invoke(city) }

            // Handle city row click, avoid re-triggering if already selected
            binding.getRoot().setOnClickListener { view ->
                if (city != selectedCity) {
                    // The check uses selectedCity as it is when the click happens, so tapping the
                    // already selected city does nothing.
                    onItemClick.invoke(city)
                }
            }
        }
    }

    class CityDiffCallback : DiffUtil.ItemCallback<City2>() {
        public override fun areContentsTheSame(oldItem: City2, newItem: City2): Boolean {
            // This is only called after areItemsTheSame returns true, so it decides whether a row
            // that matches by id is rebound.
            return oldItem == newItem
        }

        public override fun areItemsTheSame(oldItem: City2, newItem: City2): Boolean {
            // Two cities with the same id count as one row, so an edited city updates in place
            // instead of being removed and reinserted.
            return oldItem.id == newItem.id
        }
    }
}
