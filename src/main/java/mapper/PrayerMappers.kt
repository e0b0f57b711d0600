package mapper

import app.prayer.mapping.toCity2
import app.prayer.model.toCityEntity
import entity.CalculateMethodEntity
import entity.CityEntity
import entity.PrayerTimeEntity
import org.greenrobot.prayertimes.api.model.CalculateMethod
import org.greenrobot.prayertimes.api.model.City
import org.greenrobot.prayertimes.api.model.PrayerTimes
import org.greenrobot.prayertimes.api.model.TimeData

/** One row per day and school (HANAFI and SHAFI) of the server's answer for a city. */
fun PrayerTimes.toEntities(): List<PrayerTimeEntity> =
    timeData.HANAFI.map { it.toEntity(city, calculationMethod, "HANAFI") } +
        timeData.SHAFI.map { it.toEntity(city, calculationMethod, "SHAFI") }

private fun TimeData.toEntity(city: String, method: String, school: String) = PrayerTimeEntity(
    city, method, school, date, fajr, sunrise, dhuhr, asr, maghrib, isha,
    fajrMin, sunriseMin, dhuhrMin, asrMin, maghribMin, ishaMin
)

/** A city the server picked (the nearest one); it becomes the selected city when the server marks it so. */
fun City.toLocationEntity(): CityEntity =
    toCity2().apply { if (selected) selectionTime = System.currentTimeMillis() }.toCityEntity()

fun CalculateMethod.toMethodEntity(): CalculateMethodEntity =
    CalculateMethodEntity(id, isha, name, fajr, selected, order, calculationEnumKey, 0)
