/*
 * Turns date strings into Gregorian display strings and into Hijri day, month and year values
 * using Joda-Time's IslamicChronology. Only the part of each string before any T is read, as
 * yyyy-MM-dd. Every public method goes through parseDate, which logs and returns null on bad
 * input, and each caller maps that to its own empty result: null, -1 or false. Hijri month names
 * come from MONTH_NAMES, indexed by monthOfYear minus one.
 */
package hijri.calendar

import android.util.Log
import app.ramadan.RamadanCalendarData
import org.joda.time.LocalDate
import org.joda.time.chrono.ISOChronology
import org.joda.time.chrono.IslamicChronology
import org.joda.time.format.DateTimeFormat

object HijriCalendar {

    /**
     * Twelve names in Hijri month order; index 0 matches monthOfYear 1.
     */
    private val MONTH_NAMES = listOf(
        "Muharram", "Safar", "Rabi al-Awwal", "Rabi al-Akhir",
        "Jamadi al-Awwal", "Jamadi al-Akhir", "Rajab",
        "Shabaan", "Ramadhan", "Shawwal", "Zilqad", "Zilhajj"
    )

    private fun parseDate(txtDate: String): LocalDate? {
        // Drops any time part, so "2024-03-19T05:00:00" becomes "2024-03-19"; input without a T is
        // used whole.
        val dateStr = txtDate.split("T")[0]
        val fmt = DateTimeFormat.forPattern("yyyy-MM-dd")
        return try {
            fmt.parseLocalDate(dateStr)
        } catch (e: Exception) {
            e.message?.let { Log.e("RAMADAN_CALENDAR_MODULE", it) }
            null
        }
    }

    fun formatDate(txtDate: String): String? {
        val date = parseDate(txtDate) ?: return null
        return try {
            DateTimeFormat.forPattern("dd MMM yy").print(date)
        } catch (e: Exception) {
            e.message?.let { Log.e("RAMADAN_CALENDAR_MODULE", it) }
            null
        }
    }

    fun hijriDayAndMonth(txtDate: String): String? {
        val date = parseDate(txtDate) ?: return null
        // Converts at the start of the Gregorian day in the default time zone, so the Hijri date
        // is the one in effect at that midnight.
        val hijriDate = LocalDate(date.toDateTimeAtStartOfDay(), IslamicChronology.getInstance())
        return "${hijriDate.dayOfMonth} ${MONTH_NAMES[hijriDate.monthOfYear - 1]}"
    }

    fun hijriDayOfMonth(txtDate: String): Int {
        // -1 marks unparseable input, since valid days start at 1.
        val date = parseDate(txtDate) ?: return -1
        val hijriDate = LocalDate(date.toDateTimeAtStartOfDay(), IslamicChronology.getInstance())
        return hijriDate.dayOfMonth
    }

    fun getHijriDateInfo(txtDate: String): RamadanCalendarData? {
        val gregorian = ISOChronology.getInstance()
        val hijri = IslamicChronology.getInstance()

        val gregorianDate = parseDate(txtDate) ?: return null
        // Rebuilds the date with an explicit ISO chronology before it is converted to Hijri.
        val dateGregorianParsed = LocalDate(
            gregorianDate.year,
            gregorianDate.monthOfYear,
            gregorianDate.dayOfMonth,
            gregorian
        )

        val dateHijriParsed = LocalDate(dateGregorianParsed.toDateTimeAtStartOfDay(), hijri)
        // The month name comes first, then the Hijri year from the same conversion.
        val hijriMonthYear = "${MONTH_NAMES[dateHijriParsed.monthOfYear - 1]} ${dateHijriParsed.year}"

        return RamadanCalendarData(dateGregorianParsed, hijriMonthYear)
    }

    fun formatDayMonth(txtDate: String): String? {
        // Returns format "19 Mar"
        val date = parseDate(txtDate) ?: return null
        return try {
            DateTimeFormat.forPattern("dd MMM").print(date)
        } catch (e: Exception) {
            e.message?.let { Log.e("RAMADAN_CALENDAR_MODULE", it) }
            null
        }
    }

    // True when the two dates fall in the same Hijri month of the same Hijri year
    fun isSameHijriMonth(txtDate1: String, txtDate2: String): Boolean {
        val date1 = parseDate(txtDate1) ?: return false
        val date2 = parseDate(txtDate2) ?: return false
        
        // Both dates are converted the same way, so year and month are compared within one
        // calendar system.
        val hijri1 = LocalDate(date1.toDateTimeAtStartOfDay(), IslamicChronology.getInstance())
        val hijri2 = LocalDate(date2.toDateTimeAtStartOfDay(), IslamicChronology.getInstance())
        
        return hijri1.year == hijri2.year && hijri1.monthOfYear == hijri2.monthOfYear
    }

    /**
     * LocalDate() is today in the default time zone, and equality compares calendar dates only.
     */
    fun isToday(txtDate: String): Boolean {
        // Unparseable input never matches.
        return parseDate(txtDate) == LocalDate()
    }

    fun isFutureOrToday(txtDate: String): Boolean {
        val date = parseDate(txtDate) ?: return false
        // The comparison is by calendar day, so a date equal to today counts as future.
        return date >= LocalDate()
    }
}
