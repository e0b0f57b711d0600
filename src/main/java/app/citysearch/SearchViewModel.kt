package app.citysearch

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.prayer.PrayerApiClient
import app.prayer.model.City2
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Tasks
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.prayertimes.api.model.City
import org.greenrobot.prayertimes.database.PtDatabase
import repository.PrayerTimesRepository

// ViewModel responsible for handling city search, selection, and location-based prayer times
class SearchViewModel(app: Application) : AndroidViewModel(app) {
    private val repository: PrayerTimesRepository = PrayerTimesRepository(
        PtDatabase.getDatabase(app, viewModelScope)
    )
    val cities: LiveData<List<City2>> = repository.cities
    val selectedCity: LiveData<City2?> = repository.city

    private val mutableSearchResults = MutableLiveData<List<City>>()
    val searchResults: LiveData<List<City>> = mutableSearchResults

    private val locationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(app)

    private val mutableLocationResult = MutableLiveData<Result<City>>()
    val locationResult: LiveData<Result<City>> = mutableLocationResult

    /*
        Responsible for selecting a city.
        Stamps the selection time, stores the city and refreshes prayer times.
    */
    fun selectCity(city: City2): Job {
        return viewModelScope.launch {
            city.selectionTime = System.currentTimeMillis()
            repository.saveCity(city)
            repository.refreshPrayerTimes(getApplication())
        }
    }

    /*
        Responsible for deleting a saved city.
        Refreshes prayer data if it was the currently selected city.
    */
    fun deleteCity(city: City2): Job {
        return viewModelScope.launch {
            // The selection is read before deleting. Deleting the city with the selected city's
            // id triggers a refresh, so prayer times no longer follow the removed city. With no
            // selection, no refresh happens.
            val currentSelection = selectedCity.value
            var refreshRequired = false
            if (currentSelection?.id == city.id) {
                refreshRequired = true
            }
            repository.deleteCity(city)
            if (refreshRequired) {
                repository.refreshPrayerTimes(getApplication())
            }
        }
    }

    /*
        Responsible for detecting current location and finding corresponding city via API.
    */
    fun fetchCurrentLocation() {
        // Runs on IO because Tasks.await blocks and is not allowed on the main thread; results are
        // therefore posted, not set.
        viewModelScope.launch(Dispatchers.IO) {
            // The last known location may be null, for example when no fix is cached, and only
            // then is a fresh fix requested.
            var location = try {
                Tasks.await(locationClient.getLastLocation())
            } catch (e: Exception) {
                Log.e("SearchViewModel", "Failure getting last location", e)
                null
            }
            if (location == null) {
                // The token is never cancelled, so the await lasts until the location service
                // answers.
                val tokenSource = CancellationTokenSource()
                location = try {
                    Tasks.await(
                        locationClient.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, tokenSource.getToken())
                    )
                } catch (e: Exception) {
                    Log.e("SearchViewModel", "Failure getting current location", e)
                    null
                }
            }
            // A missing fix, an error response, an empty list and an exception all post the same
            // failure, so observers cannot tell them apart.
            if (location == null) {
                mutableLocationResult.postValue(Result.failure<City>(IllegalStateException()))
                return@launch
            }
            var cityResult: City? = null
            try {
                val response = PrayerApiClient.api.findCityByLocation(location.getLatitude(), location.getLongitude(), Locale.getDefault().language)
                if (response.isSuccessful()) {
                    val cities = response.body()
                    if (cities != null && !cities.isEmpty()) {
                        // Only the first match is used, in the order the API returns them.
                        cityResult = cities.get(0)
                    }
                } else {
                    Log.e("SearchViewModel", "Error finding city by location: " + response.errorBody()?.string())
                }
            } catch (e: Exception) {
                Log.e("SearchViewModel", "Failure finding city by location", e)
            }
            if (cityResult != null) {
                mutableLocationResult.postValue(Result.success(cityResult))
            } else {
                mutableLocationResult.postValue(Result.failure<City>(IllegalStateException()))
            }
        }
    }

    /*
        Responsible for adding a new city if it doesn't already exist.
        If the city has a selection time, refresh prayer times immediately.
    */
    fun addCity(city: City2): Job {
        return viewModelScope.launch {
            // A null snapshot skips the duplicate check. A matching id ends the job with no write
            // and no refresh.
            val existingCities = cities.value
            if (existingCities != null) {
                for (c in existingCities) {
                    if (c.id == city.id) {
                        return@launch
                    }
                }
            }
            repository.saveCity(city)
            // A positive selection time marks the city as selected, so only then are prayer times
            // refreshed.
            if (city.selectionTime > 0) {
                repository.refreshPrayerTimes(getApplication())
            }
        }
    }

    /*
        Responsible for performing a city search via API and updating results.
    */
    fun searchCities(query: String): Job {
        return viewModelScope.launch {
            var searchResults: List<City>? = null

            // An empty query makes no request and publishes null, which clears the results;
            // observers must accept null.
            if (!query.isEmpty()) {
                try {
                    val response = PrayerApiClient.api.searchCity(query, Locale.getDefault().language)
                    if (response.isSuccessful()) {
                        searchResults = response.body()
                    } else {
                        Log.e("SearchViewModel", "Error searching city: " + response.errorBody()?.string())
                    }
                } catch (e: IOException) {
                    Log.e("SearchViewModel", "Error searching city", e)
                }
            }
            // viewModelScope runs on the main thread, so the value can be set directly here.
            mutableSearchResults.value = searchResults
        }
    }
}
