/*
 * Combines the repository's current city and calculation method into a pair and loads prayer times
 * for each complete pair, while exposing today's times, the next prayer and reminder settings to
 * the UI. On creation it launches refreshes of the nearest city and calculation methods, then
 * links the pair to both sources. Each change rebuilds the pair, which switchMap turns into a
 * repository query plus a background fetch. Today's times and the next prayer are supplied from
 * outside through the setters.
 */
package app.ui

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.prayer.ReminderConfigDao
import app.prayer.model.CalculationMethod
import app.prayer.model.PrayerTime
import app.prayer.model.City2
import app.prayer.model.SinglePrayerTime
import entity.AdhanSettings
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.prayertimes.database.PtDatabase
import repository.PrayerTimesRepository
import java.io.IOException

class RemainingTimeViewModel(app: Application) : AndroidViewModel(app) {
    private val repository: PrayerTimesRepository = PrayerTimesRepository(PtDatabase.getDatabase(app, viewModelScope))
    private val dao: ReminderConfigDao

    val cityLiveData: LiveData<City2?> = repository.city
    private val methodLiveData = repository.calculateMethod
    /**
     * Each emission holds the value that just changed from one source and the latest known value
     * of the other, so either half can still be null.
     */
    private val pairLiveData = MediatorLiveData<Pair<City2?, CalculationMethod?>?>()
    /**
     * When the pair changes, the list being observed is swapped for the one returned by
     * loadPrayerTimes, and the old list is no longer followed.
     */
    private val prayerTimesResult: LiveData<List<PrayerTime>> = pairLiveData.switchMap { value: Pair<City2?, CalculationMethod?>? -> loadPrayerTimes(value) }
    private val mutableTodayPrayerTimes = MutableLiveData<PrayerTime?>()
    val todayPrayerTimes: LiveData<PrayerTime?> = mutableTodayPrayerTimes
    private val mutableNextPrayer = MutableLiveData<SinglePrayerTime?>()
    val nextPrayer: LiveData<SinglePrayerTime?> = mutableNextPrayer
    private val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = mutableLoading
    val prayerTimes: LiveData<List<PrayerTime>>
        get() = prayerTimesResult
    val reminderSettings: LiveData<AdhanSettings?>

    private fun pairCityWithMethod(city: City2?) {
        pairLiveData.value = Pair(city, methodLiveData.value)
    }

    private fun pairMethodWithCity(method: CalculationMethod?) {
        pairLiveData.value = Pair<City2?, CalculationMethod?>(cityLiveData.value, method)
    }

    private fun loadPrayerTimes(pair: Pair<City2?, CalculationMethod?>?): LiveData<List<PrayerTime>>? {
        val loadedCity = if (pair != null) pair.first else null
        val method = if (pair != null) pair.second else null
        // Both halves must be non-null. The fetch runs in the background and only logs an
        // IOException, while the repository's list for this pair is returned at once.
        if (loadedCity != null && method != null) {
            viewModelScope.launch {
                try {
                    repository.fetchPrayerTimes(loadedCity, method)
                } catch (e: IOException) {
                    Log.e("RemainingTimeViewModel", "Error refreshing prayer times", e)
                }
            }
            return repository.getPrayerTimes(loadedCity, method)
        }
        return null
    }

    /**
     * Only IOException is caught, so any other failure ends the coroutine in viewModelScope.
     */
    private fun refreshCalculateMethod(): Job {
        return viewModelScope.launch {
            try {
                repository.fetchCalculationMethods()
            } catch (e: IOException) {
                Log.e("RemainingTimeViewModel", "Error refreshing calculate method", e)
            }
        }
    }

    private fun refreshCity(): Job {
        return viewModelScope.launch {
            try {
                repository.fetchNearestCity()
            } catch (e: IOException) {
                Log.e("RemainingTimeViewModel", "Error refreshing city", e)
            }
        }
    }

    /**
     * Uses setValue, so callers must be on the main thread.
     */
    fun setNextPrayer(nextPrayer: SinglePrayerTime) {
        mutableNextPrayer.value = nextPrayer
    }

    fun setTodayPrayerTimes(todayPrayerTimes: PrayerTime) {
        mutableTodayPrayerTimes.value = todayPrayerTimes
    }

    init {
        dao = PtDatabase.getDatabase(app, viewModelScope).settingsDao
        // `reminderSettings` has no initializer, so it must be assigned here in `init`.
        reminderSettings = dao.observeConfig()
        refreshCity()
        refreshCalculateMethod()
        // MediatorLiveData observes these sources only while it is active, so pairs are built once
        // prayerTimes has an observer.
        pairLiveData.addSource(cityLiveData) { value: City2? -> pairCityWithMethod(value) }
        pairLiveData.addSource(methodLiveData) { method: CalculationMethod? -> pairMethodWithCity(method) }
    }
}
