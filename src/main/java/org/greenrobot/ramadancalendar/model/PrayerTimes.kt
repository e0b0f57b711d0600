/*
 * Ties city and calculationMethod strings to the timetable held in timeData.
 */
package org.greenrobot.ramadancalendar.model

import androidx.annotation.Keep

@Keep
data class PrayerTimes(
    val id: String,
    val city: String,
    val calculationMethod  : String,
    val timeData: TimeDataBySchool
)
