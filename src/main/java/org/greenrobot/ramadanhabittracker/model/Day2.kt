/*
 * Plain holder of one calendar day's name, numeric day positions and display string.
 */
package org.greenrobot.ramadanhabittracker.model

import androidx.annotation.Keep

@Keep
class Day2(
    val name: String,
    val dayOfMonth: Int,
    val dayOfWeek: Int,
    val dayOfYear: Int,
    val todayOfYear: Int,
    val dayDateInt: Int,
    val dayString: String
)
