/*
 * Splits a timetable into separate TimeData lists for HANAFI and SHAFI.
 */
package org.greenrobot.ramadancalendar.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TimeDataBySchool(
    val HANAFI: List<TimeData>,
    val SHAFI: List<TimeData>
): Serializable
