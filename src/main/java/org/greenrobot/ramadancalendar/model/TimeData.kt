/*
 * One date's six times, sunrise included.
 */
package org.greenrobot.ramadancalendar.model

import androidx.annotation.Keep

/**
 * Each time appears as a String and as an Int ...Min field; nothing here keeps each pair in
 * agreement.
 */
@Keep
data class TimeData(
    val date: String,
    val fajr : String,
    val sunrise: String,
    val dhuhr: String,
    val asr  : String,
    val maghrib: String,
    val isha: String,
    val fajrMin : Int,
    val sunriseMin : Int,
    val dhuhrMin : Int,
    val asrMin : Int,
    val maghribMin  : Int,
    val ishaMin : Int
)
