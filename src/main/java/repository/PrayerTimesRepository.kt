/*
 * Bridges the local prayer-times database and the remote prayer API for cities, calculation
 * methods and prayer times. Observable properties wrap DAO streams and map each stored entity to
 * its domain model. The fetch methods switch to the IO dispatcher, call PrayerApiClient and write
 * successful results into the matching DAO. refreshPrayerTimes reads the selected city and method,
 * fetches fresh times for them and then reschedules alarms through PrayerAlarmScheduler. Save and
 * delete methods pass converted entities straight to the DAOs.
 */
package repository

import app.alarm.PrayerAlarmScheduler
import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import entity.CalculateMethodEntity
import entity.CityEntity
import entity.toDomain
import entity.toDomainList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapper.toEntities
import mapper.toLocationEntity
import mapper.toMethodEntity
import app.prayer.model.CalculationMethod
import app.prayer.model.City2
import app.prayer.model.toCalculateMethodEntity
import app.prayer.model.toCityEntity
import app.network.prayer.PrayerApiClient
import org.greenrobot.prayertimes.database.PtDatabase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class PrayerTimesRepository(private val database: PtDatabase) {

    /**
     * Produces the date string given to deleteBefore, and Locale.US keeps its digits Latin
     * whatever the device locale.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    private fun List<CityEntity>.toCityList(): List<City2> = this.map { it.toDomain() }

    val city: LiveData<City2?> = database.locationDao.observeCity().map {
        it?.toDomain()
    }

    val cities: LiveData<List<City2>> = database.locationDao.observeCities().map {
        it.toCityList()
    }

    private fun List<CalculateMethodEntity>.toCalculationMethodList(): List<CalculationMethod> = this.map { it.toDomain() }

    val calculateMethod: LiveData<CalculationMethod?> = database.calculateMethodDao.observeSelected().map {
        it?.toDomain()
    }

    val calculateMethods: LiveData<List<CalculationMethod>> = database.calculateMethodDao.observeAll().map { entities ->
        entities.toCalculationMethodList()
    }

    suspend fun saveCity(city: City2) {
        database.locationDao.insert(city.toCityEntity())
    }

    /**
     * Rows are looked up by both city id and method id, so changing either one gives a different
     * set of times.
     */
    fun getPrayerTimes(
        city: City2,
        calculationMethod: CalculationMethod
    ) = database.prayerTimeDao.getPrayerTimes(
        city.id,
        calculationMethod.id
    ).map { prayerTimeList ->
        prayerTimeList.toDomainList()
    }

    suspend fun fetchNearestCity() {
        withContext(Dispatchers.IO) {
            val existedCity = database.locationDao.getSelected()
            // Asks the API only when no city is selected yet. Only its first result is stored, and
            // a failed or empty response leaves the table unchanged.
            if (existedCity == null) {
                val response = PrayerApiClient.api.findNearestCity(true, Locale.getDefault().language)

                if (response.isSuccessful) {
                    response.body()?.firstOrNull()?.let { city ->
                        database.locationDao.insert(city.toLocationEntity())
                    }
                }
            }
        }
    }

    suspend fun fetchCalculationMethods() {
        withContext(Dispatchers.IO) {
            val response = PrayerApiClient.api.getCalculationMethods(Locale.getDefault().language)

            if (response.isSuccessful) {
                response.body()?.map {
                    val methodEntity = it.toMethodEntity()
                    // Methods the server marks as selected get the current time as their
                    // selectionTime, and the others keep what toMethodEntity gave them.
                    if (methodEntity.selected) {
                        methodEntity.selectionTime = System.currentTimeMillis()
                    }
                    methodEntity
                }?.let { database.calculateMethodDao.insertAll(it) }
            }
        }
    }

    suspend fun fetchPrayerTimes(city: City2, calculateMethod: CalculationMethod) = withContext(Dispatchers.IO) {
        val response = PrayerApiClient.api.getPrayerTimes(
            calculateMethod.id, listOf(city.id), Locale.getDefault().language
        )

        if (response.isSuccessful) {
            // Only the first element of the body is used, even though the request takes a list of
            // city ids.
            response.body()?.firstOrNull()?.let { prayerTime ->
                // Drop stored times older than a week before inserting the fresh ones
                val weekAgoMillis = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7)
                // The cutoff is seven days before now in yyyy-MM-dd form, and old rows are cleared
                // only after a usable response arrives, so a failed fetch keeps the stored times.
                val date = dateFormat.format(Date(weekAgoMillis))
                database.prayerTimeDao.deleteBefore(date)
                database.prayerTimeDao.insertAll(prayerTime.toEntities())
            }
        }
    }

    suspend fun refreshPrayerTimes(context: Context) {
        try {
            withContext(Dispatchers.IO) {
                // Get current city and calculation method directly from database
                val city = database.locationDao.getSelected()?.toDomain()
                val calculateMethod = database.calculateMethodDao.getSelected()?.toDomain()

                // If either selection is missing, nothing is fetched and no alarms are scheduled.
                if (city != null && calculateMethod != null) {
                    // Fetch new prayer times from API, then schedule alarms from what is stored,
                    // also when the fetch fails (offline), so the alarm chain goes on.
                    try {
                        fetchPrayerTimes(city, calculateMethod)
                    } finally {
                        // Runs even when the fetch throws, and that exception then still reaches
                        // the outer catch after scheduling.
                        PrayerAlarmScheduler.scheduleAlarms(context)
                    }
                }
            }
        } catch (e: Exception) {
            // Errors from both the fetch and the scheduling are logged here and not rethrown, so
            // callers cannot tell that the refresh failed.
            Log.e("PTRepository", "Error refreshing prayer times", e)
        }
    }

    suspend fun deleteCity(city: City2) {
        database.locationDao.delete(city.toCityEntity())
    }

    suspend fun saveCalculateMethod(calculateMethod: CalculationMethod) {
        database.calculateMethodDao.insert(calculateMethod.toCalculateMethodEntity())
    }

    suspend fun deleteCalculateMethod(calculateMethod: CalculationMethod) {
        database.calculateMethodDao.delete(calculateMethod.toCalculateMethodEntity())
    }
}
