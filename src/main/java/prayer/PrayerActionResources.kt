package prayer

import java.text.SimpleDateFormat
import java.util.Locale
import prayertracker.R

/**
 * The prayers and the actions of the prayer tracker calendar, with the cell background of each
 * action and the date formats of the month title and of the stored day key.
 */
object PrayerActionResources {

    enum class PrayerName(val id: Int) {
        FAJR(1), DHUHR(2), ASR(3), MAGHRIB(4), ISHA(5)
    }

    /** A day with no saved entry reads 0, which is EMPTY. */
    enum class PrayerActionType(val id: Int, val background: Int) {
        EMPTY(0, R.drawable.pr_tr_cal_bg_empty),
        PERFORMED(1, R.drawable.pr_tr_cal_bg_performed),
        QADHA_DONE(2, R.drawable.pr_tr_cal_bg_qadha_done),
        FOR_WOMAN(3, R.drawable.pr_tr_cal_bg_for_woman),
        REQUIRED(4, R.drawable.pr_tr_cal_bg_required)
    }

    val monthFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())

    /** The stored key of a day: it must not change with the locale. */
    val dayKeyFormat = SimpleDateFormat("dd.MM.yyyy", Locale.US)

    fun backgroundFor(actionId: Int): Int =
        (PrayerActionType.values().find { it.id == actionId } ?: PrayerActionType.EMPTY).background
}
