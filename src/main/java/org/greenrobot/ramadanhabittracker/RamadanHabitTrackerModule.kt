/*
 * Keeps one process-wide instance holding the ad modules, an optional popup dialog and
 * subscription state that RamadanHabitActivity reads. configure, or register, which passes freshly
 * built modules, must run before getInstance, which otherwise throws IllegalStateException. A
 * later configure replaces the instance and drops any dialog or subscription values stored on the
 * old one. The open functions write their arguments onto the instance and then start the activity,
 * so those values persist until the next open call overwrites them.
 */
package org.greenrobot.ramadanhabittracker

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import ads.InterstitialModule
import ads.NativeAdModule

class RamadanHabitTrackerModule private constructor(
    private val application: Application,
    val interstitialModule: InterstitialModule, val nativeModule: NativeAdModule
) {
    companion object {
        private var instance: RamadanHabitTrackerModule? = null

        fun configure(
            app: Application,
            moduleInters: InterstitialModule,
            moduleNative: NativeAdModule
        ) {
            this.instance =
                RamadanHabitTrackerModule(
                    app,
                    moduleInters,
                    moduleNative
                )
        }

        /** The app's start registers the module with its ad flags; no ad network is linked. */
        fun register(app: Application, interstitialEnabled: Boolean, nativeEnabled: Boolean) =
            configure(app, InterstitialModule(), NativeAdModule())

        fun getInstance(): RamadanHabitTrackerModule =
            instance ?: error("RamadanHabitTrackerModule is not configured")

        fun openActivity(
            context: Context,
            popupDialog: DialogFragment? = null
        ) {
            // Overwritten on each call, so omitting the argument clears a dialog from an earlier
            // open and back on the start destination then finishes the activity.
            this.getInstance().popupDialog = popupDialog
            val intent = Intent(context, RamadanHabitActivity::class.java)
            context.startActivity(intent)
        }

        fun openActivityWithSubscription(
            context: Context,
            subscriptionIntent: Intent,
            subscribed: Boolean = false,
            popupDialog: DialogFragment? = null
        ) {
            // Only this entry point sets the subscription fields; openActivity leaves them as they
            // were.
            this.getInstance().subscriptionIntent = subscriptionIntent
            this.getInstance().subscribed = subscribed
            this.getInstance().popupDialog = popupDialog
            val intent = Intent(context, RamadanHabitActivity::class.java)
            context.startActivity(intent)
        }
    }

    var subscriptionIntent: Intent? = null
        private set
    /**
     * Unlike the other two fields, this one can be changed from outside the class.
     */
    var subscribed = false
    var popupDialog: DialogFragment? = null
        private set

}
