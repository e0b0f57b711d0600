package entity

import app.prayer.model.PrayerTime

fun PrayerTimeEntity.toDomain(): PrayerTime {
    return PrayerTime(
        city = city,
        calculationMethod = calculationMethod,
        school = school,
        date = date,
        fajr = fajr,
        sunrise = sunrise,
        dhuhr = dhuhr,
        asr = asr,
        maghrib = maghrib,
        isha = isha,
        fajrMin = fajrMin,
        sunriseMin = sunriseMin,
        dhuhrMin = dhuhrMin,
        asrMin = asrMin,
        maghribMin = maghribMin,
        ishaMin = ishaMin
    )
}

/**
 * Keeps the input order and returns an empty list for an empty input.
 */
fun List<PrayerTimeEntity>.toDomainList(): List<PrayerTime> {
    return map { it.toDomain() }
}
