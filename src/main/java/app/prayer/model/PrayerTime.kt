/*
 * Value type holding a schedule as strings: the city, calculation method, school and date it
 * belongs to, six named time strings, and six matching Int fields. equals checks all sixteen
 * properties and hashCode folds the same ones, so equal instances hash alike. toString lists them
 * all.
 */
package app.prayer.model

class PrayerTime(val city: String, val calculationMethod: String, val school: String, val date: String,
             val fajr: String, val sunrise: String, val dhuhr: String, val asr: String, val maghrib: String, val isha: String,
             val fajrMin: Int, val sunriseMin: Int, val dhuhrMin: Int, val asrMin: Int, val maghribMin: Int, val ishaMin: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrayerTime) return false

        if (city != other.city) return false
        if (calculationMethod != other.calculationMethod) return false
        if (school != other.school) return false
        if (date != other.date) return false
        if (fajr != other.fajr) return false
        if (sunrise != other.sunrise) return false
        if (dhuhr != other.dhuhr) return false
        if (asr != other.asr) return false
        if (maghrib != other.maghrib) return false
        if (isha != other.isha) return false
        if (fajrMin != other.fajrMin) return false
        if (sunriseMin != other.sunriseMin) return false
        if (dhuhrMin != other.dhuhrMin) return false
        if (asrMin != other.asrMin) return false
        if (maghribMin != other.maghribMin) return false
        if (ishaMin != other.ishaMin) return false

        return true
    }

    /**
     * Starts from city's hash, then for each later property multiplies the running value by 31 and
     * adds that property's hash. Int fields are added as they are: with a running value of 10 and
     * fajrMin 300, the step gives 31*10+300 = 610. Overflow wraps around, which hashing tolerates.
     */
    override fun hashCode(): Int {
        var result = city.hashCode()
        result = 31 * result + calculationMethod.hashCode()
        result = 31 * result + school.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + fajr.hashCode()
        result = 31 * result + sunrise.hashCode()
        result = 31 * result + dhuhr.hashCode()
        result = 31 * result + asr.hashCode()
        result = 31 * result + maghrib.hashCode()
        result = 31 * result + isha.hashCode()
        result = 31 * result + fajrMin
        result = 31 * result + sunriseMin
        result = 31 * result + dhuhrMin
        result = 31 * result + asrMin
        result = 31 * result + maghribMin
        result = 31 * result + ishaMin
        return result
    }

    override fun toString(): String {
        return "PTPrayerTime(city=$city, calculationMethod=$calculationMethod, school=$school, date=$date, fajr=$fajr, sunrise=$sunrise, dhuhr=$dhuhr, asr=$asr, maghrib=$maghrib, isha=$isha, fajrMin=$fajrMin, sunriseMin=$sunriseMin, dhuhrMin=$dhuhrMin, asrMin=$asrMin, maghribMin=$maghribMin, ishaMin=$ishaMin)"
    }
}
