package repository

import app.alarm.PrayerAlarmScheduler
import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import entity.CalculateMethodEntity
import entity.CityEntity
import entity.toCalculationMethod
import entity.toCityModel
import entity.toDomainList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapper.toEntities
import mapper.toLocationEntity
import mapper.toMethodEntity
import app.prayer.model.CalculationMethod
import model.CityModel
import model.toCalculateMethodEntity
import model.toCityEntity
import app.network.prayer.PrayerApiClient
import org.greenrobot.prayertimes.database.PtDatabase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class PrayerTimesRepository(private val database: PtDatabase) {

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    private fun List<CityEntity>.toCityList(): List<CityModel> = this.map { it.toCityModel() }

    val city: LiveData<CityModel?> = database.locationDao.observeCity().map {
        it?.toCityModel()
    }

    val cities: LiveData<List<CityModel>> = database.locationDao.observeCities().map {
        it.toCityList()
    }

    private fun List<CalculateMethodEntity>.toCalculationMethodList(): List<CalculationMethod> = this.map { it.toCalculationMethod() }

    val calculateMethod: LiveData<CalculationMethod?> = database.cacheDao.observeSelected().map {
        it?.toCalculationMethod()
    }

    val calculateMethods: LiveData<List<CalculationMethod>> = database.cacheDao.observeAll().map { entities ->
        entities.toCalculationMethodList()
    }

    suspend fun saveCity(city: CityModel) {
        database.locationDao.insert(city.toCityEntity())
    }

    fun getPrayerTimes(
        city: CityModel,
        calculationMethod: CalculationMethod
    ) = database.prayerTimeDao.observePrayerTimes(
        city.id,
        calculationMethod.id
    ).map { prayerTimeList ->
        prayerTimeList.toDomainList()
    }

    suspend fun fetchNearestCity() {
        withContext(Dispatchers.IO) {
            val existedCity = database.locationDao.getSelected()
            // The API lookup runs only when no city is selected yet.
            if (existedCity == null) {
                val response = PrayerApiClient.api.findNearestCity(
                    showCoordinates = false,
                    language = Locale.getDefault().language
                )

                if (response.isSuccessful) {
                    response.body()?.firstOrNull()?.let { city ->
                        database.locationDao.delete(city.toLocationEntity())
                    }
                }
            }
        }
    }

    suspend fun fetchCalculationMethods() {
        withContext(Dispatchers.IO) {
            val response = PrayerApiClient.api.getCalculationMethods(Locale.getDefault().country)

            if (response.isSuccessful) {
                response.body()?.map {
                    val namentity = it.toMethodEntity()
                    // Methods the server marks as selected are stamped with the time of this
                    // fetch.
                    if (namentity.isSelected) {
                        namentity.selectionTime = System.currentTimeMillis()
                    }
                    namentity
                }?.let { database.cacheDao.insertAll(it) }
            }
        }
    }

    suspend fun fetchPrayerTimes(city: CityModel, calculateMethod: CalculationMethod) = withContext(Dispatchers.IO) {
        val response = PrayerApiClient.api.getPrayerTimes(
            calculateMethod.id, listOf(city.id), Locale.getDefault().language
        )

        if (response.isSuccessful) {
            // Only the first element of the response is stored, although the request may carry a
            // list of city ids.
            response.body()?.firstOrNull()?.let { prayerTime ->
                // Drop stored times older than a week before inserting the fresh ones
                val weekAgoMillis = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7)
                // Seven days is 604,800,000 ms. Only the calendar date of that instant is kept, so
                // the cutoff carries no time of day.
                val date = dateFormat.format(Date(weekAgoMillis))
                // The purge and insert run only when the body has at least one entry. A failed
                // call, a null body or an empty list leaves stored times untouched.
                database.prayerTimeDao.deleteBefore(date)
                database.prayerTimeDao.insertAll(prayerTime.toEntities())
            }
        }
    }

    suspend fun refreshPrayerTimes(context: Context) {
        try {
            withContext(Dispatchers.IO) {
                // Get current city and calculation method directly from database
                val city = database.locationDao.getSelected()?.toCityModel()
                val calculateMethod = database.cacheDao.getSelected()?.toCalculationMethod()

                // If either the city or the method is not yet stored, nothing is fetched and no
                // alarms are scheduled.
                if (city != null && calculateMethod != null) {
                    // Fetch new prayer times from API
                    fetchPrayerTimes(city, calculateMethod)

                    // Schedule alarms for the newly fetched times
                    PrayerAlarmScheduler.scheduleAlarms(context)
                }
            }
        } catch (e: Exception) {
            // Network and database errors stop here and are only logged, so callers never see a
            // failure.
            Log.e("PTRepository", "Error refreshing prayer times", e)
        }
    }

    suspend fun deleteCity(city: CityModel) {
        database.locationDao.delete(city.toCityEntity())
    }

    suspend fun deleteCalculateMethod(calculateMethod: CalculationMethod) {
        database.cacheDao.delete(calculateMethod.toCalculateMethodEntity())
    }
}
