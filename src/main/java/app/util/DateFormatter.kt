/*
 * Formats the current moment as English-locale text in the device's default time zone, using a
 * fixed or caller-given pattern.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateFormatter {
    @JvmStatic
    fun formatNow(): String {
        return formatPattern("yyyy-MM-dd HH:mm:ss")
    }

    fun formatPattern(pattern: String): String {
        // A new formatter is built on every call, so no SimpleDateFormat instance is shared
        // between threads.
        val sfd = SimpleDateFormat(pattern, Locale.ENGLISH)
        return sfd.format(Calendar.getInstance().time)
    }
}
