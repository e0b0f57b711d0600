/*
 * A process-wide singleton that holds the Application, the native ad module and an optional popup
 * dialog. configure or register must run before any activity calls getInstance. startPrayerTimes
 * records the dialog and then launches the screen that reads the ids it passes as extras.
 */
package org.greenrobot.ramadancalendar

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import ads.NativeAdModule

class RamadanCalendarModule private constructor(
    val application: Application,
    val moduleNative: NativeAdModule,
) {

    /**
     * Written only by startPrayerTimes and read by the activities' back handlers to decide whether
     * to toggle a dialog or finish.
     */
    var popupDialog: DialogFragment? = null
        private set

    companion object {
        /**
         * Each call to configure replaces the earlier instance, along with its recorded dialog.
         */
        private var instance: RamadanCalendarModule? = null

        fun configure(application: Application, moduleNative: NativeAdModule) {
            instance = RamadanCalendarModule(application, moduleNative)
        }

        /** The app's start registers the module with its native-ad flag; no ad network is linked. */
        fun register(app: Application, nativeEnabled: Boolean) = configure(app, NativeAdModule())

        /**
         * Throws IllegalStateException before configuration instead of returning null.
         */
        fun getInstance(): RamadanCalendarModule {
            return instance
                ?: throw IllegalStateException("RamadanCalendarModule is not configured")
        }

        fun startPrayerTimes(
            context: Context,
            cityId: String?,
            calculateMethodId: String?,
            onboardingDialog: DialogFragment? = null
        ) {
            // Overwrites any earlier dialog, so a launch without one makes back finish the
            // activity at the root.
            getInstance().popupDialog = onboardingDialog
            val intent = Intent(context, MonthlyMobcrazeDesing2Activity::class.java)
            intent.putExtra("city_id", cityId)
            intent.putExtra("calculate_method_id", calculateMethodId)
            context.startActivity(intent)
        }
    }
}
