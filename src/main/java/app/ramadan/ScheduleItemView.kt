/*
 * One schedule row of prayer time strings; isMonthAndYear marks a row that carries a month and
 * year label.
 */
package app.ramadan

data class ScheduleItemView(
    val date: String = "",
    val timeFajr: String = "",
    val timeSunrise: String = "",
    val timeDhuhr: String = "",
    val timeAsr: String = "",
    val timeMaghrib: String = "",
    val timeIsha: String = "",
    val monthAndYear: String? = null,
    val isMonthAndYear: Boolean = false
)
