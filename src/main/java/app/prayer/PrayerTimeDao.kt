/*
 * Reads and writes prayer-time rows per city and calculation method: a bulk insert, a LiveData
 * list, a plain list from a date on, and deletion before a date.
 */
package app.prayer

import androidx.lifecycle.LiveData
import entity.PrayerTimeEntity

/** Data access for prayer_time_entity; PrayerTimeDaoImpl implements it. */
interface PrayerTimeDao {
    suspend fun insertAll(list: List<PrayerTimeEntity>)

    fun getPrayerTimes(city: String, calculationMethod: String): LiveData<List<PrayerTimeEntity>>

    suspend fun deleteBefore(date: String)

    fun getPrayerTimesFrom(city: String, calculationMethod: String, date: String): List<PrayerTimeEntity>
}
