package model

import resources.R

/**
 * Repeat choice of a custom habit; days holds Calendar day numbers (1 = Sunday).
 */
enum class RepeatFrequency(var days: List<Int>?, val labelRes: Int) {
    DONT_REPEAT(null, R.string.mn_rht_dont_repeat),
    EVERY_DAY(listOf(1, 2, 3, 4, 5, 6, 7), R.string.mn_rht_every_day),
    EVERY_WEEK(null, R.string.mn_rht_every_week)
}
