package model

import android.content.Context
import resources.R
import java.util.Calendar

/**
 * Reminder choice of a custom habit; timeMillis is the time of day in milliseconds after midnight,
 * null for no reminder.
 */
enum class ReminderOption(val timeMillis: Long?, val labelRes: Int) {
    DONT_REMIND(null, R.string.mn_rht_dont_remind),
    MORNING(8 * HOUR, R.string.mn_rht_morning),
    AFTERNOON(13 * HOUR, R.string.mn_rht_afternoon),
    EVENING(18 * HOUR, R.string.mn_rht_evening),
    END_OF_DAY(22 * HOUR, R.string.mn_rht_end_of_day);

    companion object {
        fun formatTime(timeMillis: Long, context: Context): String {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, (timeMillis / HOUR).toInt())
            calendar.set(Calendar.MINUTE, (timeMillis % HOUR / 60_000L).toInt())
            return android.text.format.DateFormat.getTimeFormat(context).format(calendar.time)
        }
    }
}

private const val HOUR = 3_600_000L
