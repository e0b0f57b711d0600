/*
 * Converts a java.util.Date to the Islamic calendar with Joda-Time and formats it as a localized
 * Hijri month name followed by the year.
 */
package app.habit.ui

import android.content.Context
import app.resources.HabitArrayIds
import java.util.Calendar
import java.util.Date
import org.joda.time.LocalDate
import org.joda.time.chrono.ISOChronology
import org.joda.time.chrono.IslamicChronology

object HijriDates {

    /**
     * Formats the given date as a Hijri month name and year.
     */
    fun formatHijriDate(context: Context, now: Date): String {
        val start = ISOChronology.getInstance()
        val hijriChronology = IslamicChronology.getInstance()
        val end = Calendar.getInstance()
        end.time = now

        // Calendar months are zero-based but Joda's are one-based, hence the +1; only the date
        // part is kept, read in the device's default time zone.
        val date = LocalDate(
            end.get(Calendar.YEAR),
            end.get(Calendar.MONTH) + 1,
            end.get(Calendar.DAY_OF_MONTH),
            start
        )

        // Re-reads the start-of-day instant in the Islamic chronology, so a Gregorian day in
        // Ramadan yields monthOfYear 9.
        val hijriDate = LocalDate(date.toDateTimeAtStartOfDay(), hijriChronology)
        // Hijri months run from 1 to 12, so monthOfYear - 1 indexes the month-names array.
        return (
            context.resources.getStringArray(
                HabitArrayIds.mn_rht_hijri_month_names
            )[hijriDate.monthOfYear - 1] +
                " " + hijriDate.year
            )
    }
}
