/*
 * Maps each prayer outcome to its stored number (1 to 4) and to its icon, box icon and label.
 */
package model

import resources.R

/**
 * How a prayer was performed, stored as the instance's habitProgress (0 means not recorded).
 */
enum class PrayerStatus(val value: Int, val iconRes: Int, val boxIconRes: Int, val labelRes: Int) {
    NOT_PRAYED(1, R.drawable.mn_rht_ic_not_prayed, R.drawable.mn_rht_box_not_prayed, R.string.mn_rht_not_prayed),
    LATE(2, R.drawable.mn_rht_ic_late, R.drawable.mn_rht_box_late, R.string.mn_rht_late),
    ON_TIME(3, R.drawable.mn_rht_ic_on_time, R.drawable.mn_rht_box_on_time, R.string.mn_rht_on_time),
    IN_JAMAAH(4, R.drawable.mn_rht_ic_jamaah, R.drawable.mn_rht_box_jamaah, R.string.mn_rht_in_jamaah);

    companion object {
        /**
         * Any value with no entry, 0 included, comes back as ON_TIME.
         */
        fun fromValue(value: Int): PrayerStatus = entries.firstOrNull { it.value == value } ?: ON_TIME
    }
}
