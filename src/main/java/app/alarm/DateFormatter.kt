package app.alarm

import android.content.Context
import android.icu.text.DateFormatSymbols
import android.icu.text.SimpleDateFormat
import android.icu.util.IslamicCalendar
import java.util.Date
import java.util.Locale

/** The Hijri (Umm al-Qura) date of a day, as the countdown cards and notifications show it. */
object DateFormatter {
    fun format(context: Context, date: Date): String {
        val calendar = IslamicCalendar()
        calendar.calculationType = IslamicCalendar.CalculationType.ISLAMIC_UMALQURA
        val format = SimpleDateFormat("d MMMM y", DateFormatSymbols(calendar, Locale.getDefault()))
        format.calendar = calendar
        return format.format(date)
    }
}
