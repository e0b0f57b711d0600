/*
 * Drives a city search screen: typing three or more characters in the name field asks the view
 * model to search, the result list fills a fresh search adapter, and tapping a result goes through
 * addCity. The location button asks for coarse location before asking the view model for the
 * current location's city, and that city also goes through addCity. The saved-city list and the
 * selected city come from view model LiveData and refresh the saved-city adapter. Both binding and
 * savedCitiesAdapter are set up in onCreateView and onViewCreated before any callback uses them.
 */
package org.greenrobot.prayertimes.search

import app.binding.SearchCityVariantBinding
import app.citysearch.CityAdapter
import app.citysearch.CitySearchAdapter
import app.citysearch.SearchViewModel
import app.prayer.mapping.toCity2
import app.prayer.model.City2
import com.allarix.muslim.R.string as StringRes
import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import extensions.onClick
import permission.PermissionRequester
import org.greenrobot.prayertimes.api.model.City

class MortysSearchCityFragment : Fragment() {

    /**
     * Set in onCreateView; any access before that throws because it is lateinit.
     */
    lateinit var binding: SearchCityVariantBinding
    private lateinit var savedCitiesAdapter: CityAdapter
    private val viewModel: SearchViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchCityVariantBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These observers are registered before savedCitiesAdapter is created. LiveData delivers
        // only once the view lifecycle reaches STARTED, which is after this method returns, so
        // updateSavedCities and removeSavedCity see an initialized adapter.
        viewModel.searchResults.observe(
            viewLifecycleOwner,
            ::applyCityResults
        )
        viewModel.cities.observe(
            viewLifecycleOwner,
            ::updateSavedCities
        )
        viewModel.selectedCity.observe(
            viewLifecycleOwner,
            ::removeSavedCity
        )
        // Takes a snapshot of the selected city at creation; later changes reach the adapter
        // through removeSavedCity.
        savedCitiesAdapter = CityAdapter(
            viewModel.selectedCity.value,
            itemClickListener = { pinCity(it) },
            onDeleteClicked = { unpinCity(it) }
        )

        binding.savedCitiesRV.adapter = savedCitiesAdapter

        binding.cityNameET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Switches between the saved and search views by length: "Ca" shows saved cities
            // without searching, while "Cai" searches and shows the results view. Old results stay
            // in the search list until a new result arrives.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.length >= 3) {
                        viewModel.searchCities(it.toString())
                        binding.savedCitiesContainer.visibility = View.GONE
                        binding.searchResultContainer.visibility = View.VISIBLE
                    } else {
                        binding.savedCitiesContainer.visibility = View.VISIBLE
                        binding.searchResultContainer.visibility = View.GONE
                    }
                }
            }
        })
        binding.btn_get_my_location.onClick(::onLocationButtonClicked)
        viewModel.locationResult.observe(viewLifecycleOwner, ::showLocationLookupResult)

        // Starts on the saved-city view whatever the field holds.
        binding.savedCitiesContainer.visibility = View.VISIBLE
        binding.searchResultContainer.visibility = View.GONE
    }

    /**
     * Both null and empty results show the no-result layout and leave the previous adapter in
     * place.
     */
    private fun applyCityResults(citiesResult: List<City>?) {
        if (!citiesResult.isNullOrEmpty()) {
            binding.searchResultRV.visibility = View.VISIBLE
            binding.noResultLayout.visibility = View.GONE
            showSearchResults(citiesResult)
        } else {
            binding.searchResultRV.visibility = View.GONE
            binding.noResultLayout.visibility = View.VISIBLE
        }
    }


    /**
     * Null or empty lists hide the list and leave the adapter's old contents untouched.
     */
    private fun updateSavedCities(savedCities: List<City2>?) {
        if (!savedCities.isNullOrEmpty()) {
            binding.savedCitiesRV.visibility = View.VISIBLE
            binding.noSavedCityLayout.visibility = View.GONE

            savedCitiesAdapter.submitList(savedCities)
        } else {
            binding.savedCitiesRV.visibility = View.GONE
            binding.noSavedCityLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Stores the new selection on the adapter and rebinds every row, since any row's selected
     * state may have changed.
     */
    private fun removeSavedCity(city: City2?) {
        savedCitiesAdapter.selectedCity = city
        savedCitiesAdapter.notifyDataSetChanged()
    }

    private fun pinCity(city: City2) {
        viewModel.selectCity(city)
    }

    private fun unpinCity(city: City2) {
        viewModel.deleteCity(city)
    }

    private fun onLocationButtonClicked(view: View) {
        // ask for the coarse location permission first
        PermissionRequester.requestPermission(Manifest.permission.ACCESS_COARSE_LOCATION) {
            requestLocationCity()
        }
    }

    private fun requestLocationCity() {
        viewModel.fetchCurrentLocation()
    }

    /**
     * A null result is ignored, and a success carrying no city does nothing. Only a failure shows
     * the not-found toast.
     */
    private fun showLocationLookupResult(cityResult: Result<City?>?) {
        cityResult?.fold(
            onSuccess = { city: City? ->
                city?.let { addCity(it) }
            },
            onFailure = { _: Throwable ->
                Toast.makeText(
                    requireContext(),
                    StringRes.pt_no_city_found,
                    Toast.LENGTH_LONG
                ).show()
            }
        )
    }

    /**
     * Marks the city as user-saved. selectionTime gets the current time only when no cities are
     * saved yet, and 0 otherwise: with an empty or null list it is the current millisecond, and
     * with two saved cities it is 0.
     */
    private fun addCity(city: City) {
        val currentCities = viewModel.cities.value
        // the first saved city gets selected right away
        val selectCity = if (currentCities.isNullOrEmpty()) {
            System.currentTimeMillis()
        } else 0L
        val city2 = city.toCity2().also {
            it.userSaved = true
            it.selectionTime = selectCity
        }
        // After saving, clearing the text fires afterTextChanged with length 0, which brings the
        // saved-city view back.
        viewModel.addCity(city2)
        // clear CityNameET
        binding.cityNameET.setText("")
        // hide keyboard
        KeyboardUtils.hide(requireActivity(), binding.cityNameET)
    }

    private fun showSearchResults(listOfCities: List<City>) {
        // Builds a new adapter for each result list instead of updating the existing one.
        binding.searchResultRV.adapter = CitySearchAdapter(listOfCities, ::onCityClicked)
    }

    private fun onCityClicked(city: City) {
        addCity(city)
    }
}
