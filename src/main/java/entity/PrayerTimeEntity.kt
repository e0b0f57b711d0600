/*
 * Stores one day's prayer times for a city, calculation method and school, keeping each prayer
 * both as a string and as a matching Int field.
 */
package entity

data class PrayerTimeEntity(

    val city: String,
    val calculationMethod: String,
    val school: String,

    val date: String,
    val fajr: String,
    val sunrise: String,
    val dhuhr: String,
    val asr: String,
    val maghrib: String,
    val isha: String,

    val fajrMin: Int,
    val sunriseMin: Int,
    val dhuhrMin: Int,
    val asrMin: Int,
    val maghribMin: Int,
    val ishaMin: Int

)
