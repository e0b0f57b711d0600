package app.citysearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SearchCityItemBinding
import app.prayer.mapping.toCity2
import app.prayer.model.formatCityWithCountry
import org.greenrobot.prayertimes.api.model.City

// Adapter for displaying search results of City objects in a RecyclerView
class CitySearchAdapter(
    private val items: List<City>,      // List of cities to display
    private val onAddClicked: (City) -> Unit // Callback when a city is clicked
) : RecyclerView.Adapter<CitySearchAdapter.CitySearchViewHolder>() {
    /**
     * Only the label is rebound here; the click listener set in onCreateViewHolder follows the
     * holder's position.
     */
    fun bindCity(holder: CitySearchViewHolder, position: Int) {
        holder.binding.cityNameTV.text = items[position].toCity2().formatCityWithCountry()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CitySearchViewHolder {
        val binding = SearchCityItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        val holder = CitySearchViewHolder(binding)
        // Registered once per holder, and the position is read at click time, so a recycled holder
        // reports its current row.
        binding.root.setOnClickListener { v ->
            onAddClicked.invoke(items[holder.bindingAdapterPosition])
        }
        return holder
    }

    /**
     * The list is fixed at construction; no method replaces it, so new results need a new adapter.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CitySearchViewHolder, position: Int) {
        bindCity(holder, position)
    }

    /*
        ViewHolder class to hold and manage city search item views
    */
    class CitySearchViewHolder(val binding: SearchCityItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot())
}
