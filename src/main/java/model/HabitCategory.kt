package model

import android.content.Context
import resources.R

/**
 * Habit types as stored in Habit.habitType. The list shows categories in ascending value order;
 * CATEGORY marks the header rows.
 */
enum class HabitCategory(val value: Int) {
    CATEGORY(0),
    FIVE_PRAYER(1),
    LEARNING(2),
    SOCIAL(3),
    PRAYERS(4),
    FASTING(5),
    SPECIAL(6);

    companion object {
        fun getTitle(type: Int, context: Context): String = context.getString(
            when (type) {
                FIVE_PRAYER.value -> R.string.mn_rht_daily_prayers
                LEARNING.value -> R.string.mn_rht_learning_dawah
                SOCIAL.value -> R.string.mn_rht_social
                PRAYERS.value -> R.string.mn_rht_txt_prayers
                FASTING.value -> R.string.mn_rht_fasting
                else -> R.string.mn_rht_my_habits
            }
        )
    }
}
