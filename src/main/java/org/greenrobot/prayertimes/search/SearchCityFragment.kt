/*
 * Lets the user pick a city by typing a name, choosing a saved city or using the device location,
 * and passes each choice to SearchViewModel. Observers on the view model's LiveData drive the UI:
 * search results fill a new CitySearchAdapter, saved cities feed a CityAdapter, and selection
 * changes rebind that adapter. Typing switches between the saved-cities and search-results
 * containers at three characters. Both search picks and location results go through selectCity,
 * which saves a converted City2 through the view model and then clears the input.
 */
package org.greenrobot.prayertimes.search

import app.binding.SearchCityBinding
import app.citysearch.CityAdapter
import app.citysearch.CitySearchAdapter
import app.citysearch.SearchViewModel
import app.prayer.mapping.toCity2
import app.prayer.model.City2
import com.allarix.muslim.R.string as StringRes
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import permission.PermissionRequester
import extensions.onClick
import org.greenrobot.prayertimes.api.model.City

class SearchCityFragment : Fragment() {
    private val viewModel: SearchViewModel by viewModels()

    lateinit var binding: SearchCityBinding

    /**
     * Created in onViewCreated; updateSavedCities and refreshSavedCities both use it, so it must
     * be assigned before they run.
     */
    private lateinit var savedCitiesAdapter: CityAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchCityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.searchResults.observe(viewLifecycleOwner, ::updateSearchResults)
        viewModel.cities.observe(viewLifecycleOwner, ::updateSavedCities)
        viewModel.selectedCity.observe(viewLifecycleOwner, ::refreshSavedCities)

        // Seeded with whatever selectedCity holds right now; later changes arrive through
        // refreshSavedCities.
        savedCitiesAdapter = CityAdapter(
            selectedCity = viewModel.selectedCity.value,
            itemClickListener = ::onSavedCityClicked,
            onDeleteClicked = ::onSavedCityDeleted,
        )
        binding.savedCitiesRV.adapter = savedCitiesAdapter

        binding.cityNameET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                // For example, typing "Cai" runs a search and shows the results container, while
                // deleting back to "Ca" shows the saved cities again without clearing the earlier
                // results.
                if (s.length >= 3) {
                    viewModel.searchCities(s.toString())
                    binding.savedCitiesContainer.visibility = View.GONE
                    binding.searchResultContainer.visibility = View.VISIBLE
                } else {
                    binding.savedCitiesContainer.visibility = View.VISIBLE
                    binding.searchResultContainer.visibility = View.GONE
                }
            }
        })

        binding.btn_get_my_location.onClick(::onGetLocationClicked)
        viewModel.locationResult.observe(viewLifecycleOwner, ::handleCityResult)

        // Starts on the saved-cities view until the text reaches three characters.
        binding.savedCitiesContainer.visibility = View.VISIBLE
        binding.searchResultContainer.visibility = View.GONE
    }

    /**
     * A null list and an empty list both show noResultLayout, and the previous adapter stays
     * attached but hidden.
     */
    private fun updateSearchResults(cities: List<City>?) {
        if (!cities.isNullOrEmpty()) {
            binding.searchResultRV.visibility = View.VISIBLE
            binding.noResultLayout.visibility = View.GONE
            showSearchResults(cities)
        } else {
            binding.searchResultRV.visibility = View.GONE
            binding.noResultLayout.visibility = View.VISIBLE
        }
    }

    private fun updateSavedCities(cities: List<City2>?) {
        if (!cities.isNullOrEmpty()) {
            binding.savedCitiesRV.visibility = View.VISIBLE
            binding.noSavedCityLayout.visibility = View.GONE
            savedCitiesAdapter.submitList(cities)
        } else {
            binding.savedCitiesRV.visibility = View.GONE
            binding.noSavedCityLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Rebinds every row so each one is redrawn against the newly selected city.
     */
    private fun refreshSavedCities(city: City2?) {
        savedCitiesAdapter.selectedCity = city
        savedCitiesAdapter.notifyDataSetChanged()
    }

    private fun onSavedCityClicked(city: City2) {
        viewModel.selectCity(city)
    }

    private fun onSavedCityDeleted(city: City2) {
        viewModel.deleteCity(city)
    }

    private fun onGetLocationClicked(view: View) {
        // The location fetch runs only inside this callback, and its outcome comes back through
        // locationResult, observed in onViewCreated.
        PermissionRequester.requestPermission("android.permission.ACCESS_COARSE_LOCATION") {
            viewModel.fetchCurrentLocation()
        }
    }

    /**
     * A null value means no result yet and is ignored. A success holding null does nothing. Any
     * failure shows the no-city toast.
     */
    private fun handleCityResult(result: Result<City>?) {
        when (result) {
            null -> return
            else -> {
                if (result.isSuccess) {
                    val city = result.getOrNull()
                    if (city != null) {
                        selectCity(city)
                    }
                } else {
                    Toast.makeText(requireContext(), StringRes.pt_no_city_found, Toast.LENGTH_LONG).show()
                }
            }

        }
    }

    private fun showSearchResults(cities: List<City>) {
        // Builds a new adapter for each result list, and every item click saves that city through
        // selectCity.
        binding.searchResultRV.adapter = CitySearchAdapter(cities) { city ->
            selectCity(city)
        }
    }

    private fun selectCity(cityResultSearch: City) {
        // Only the first saved city gets the current time as its selection time
        val isFirstCity = (viewModel.cities.value?.size ?: 0) == 0
        val rankTime =
            if (isFirstCity) System.currentTimeMillis()
            else 0L

        val city = cityResultSearch.toCity2()
        city.userSaved = true
        city.selectionTime = rankTime

        viewModel.addCity(city)

        // Clearing the text triggers afterTextChanged with length 0, which switches the view back
        // to the saved cities.
        binding.cityNameET.setText("")
        KeyboardUtils.hide(requireActivity(), binding.cityNameET)
    }
}
