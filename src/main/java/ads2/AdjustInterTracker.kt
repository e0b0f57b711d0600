/*
 * Keeps a running counter in private shared preferences so it survives restarts; getInstance
 * lazily builds one shared instance, whose incrementShownCount reads the stored value, adds one,
 * saves it and returns the new total.
 */
package ads2

import android.content.Context

private class AdjustInterTracker private constructor(context: Context) {

    private val prefs =
        context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun incrementShownCount(): Int {
        // A missing key reads as 0, so the first call returns 1.
        val next = prefs.getInt(KEY_COUNT, 0) + 1
        prefs.edit().putInt(KEY_COUNT, next).apply()
        return next
    }

    companion object {
        private const val PREFS = "mn_adjust_inter_tracker_prefs"
        private const val KEY_COUNT = "shown_inters_count"

        private var instance: AdjustInterTracker? = null

        fun getInstance(context: Context): AdjustInterTracker {
            if (instance == null) {
                instance = AdjustInterTracker(context)
            }

            return instance!!
        }
    }
}
