/*
 * Stores, in private shared preferences, whether the calibrate dialog has been shown, and hands
 * out one lazily created instance.
 */
package org.greenrobot.qiblacompass

import android.content.Context
import android.content.SharedPreferences

class CalibrationPrefs private constructor(context: Context) {

    private val prefs: SharedPreferences

    init {
        val appContext = context.applicationContext
        prefs = appContext.getSharedPreferences("mn_qc_prefs", Context.MODE_PRIVATE)
    }

    /**
     * Reads false until a value has been written.
     */
    var isCalibrateDialogDisplayed: Boolean
        get() = prefs.getBoolean("calibrate_dialog_displayed", false)
        set(calibrateDialogDisplayed) {
            prefs.edit()
                .putBoolean("calibrate_dialog_displayed", calibrateDialogDisplayed)
                .apply()
        }

    companion object {
        private var instance: CalibrationPrefs? = null

        /**
         * Only the first call's context builds the instance; contexts passed later are ignored.
         */
        fun getInstance(context: Context): CalibrationPrefs {
            if (instance == null) {
                instance = CalibrationPrefs(context)
            }
            return instance!!
        }
    }
}
