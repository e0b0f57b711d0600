/*
 * Holds one process-wide instance with the application and its ad modules, which the activity and
 * API factory read. init and register replace any earlier instance, and requireInstance throws
 * until one of them has run. launch stores an optional popup dialog on the current instance, then
 * starts ElifbaActivity.
 */
package org.greenrobot.elifba

import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.fragment.app.DialogFragment

import ads.InterstitialModule
import ads.NativeAdModule

class ElifbaModule private constructor(
    val app: Application,
    val interstitials: InterstitialModule,
    val nativeAds: NativeAdModule
) {

    companion object {
        /**
         * Publicly writable, so it can also be cleared or replaced outside init.
         */
        var instance: ElifbaModule? = null

        fun requireInstance(): ElifbaModule {
            return instance ?: throw IllegalStateException("ElifbaModule is not configured")
        }

        fun init(
            app: Application,
            moduleInters: InterstitialModule,
            moduleNative: NativeAdModule
        ) {
            instance = ElifbaModule(app, moduleInters, moduleNative)
        }

        /** The app's start registers the module with its ad flags; no ad network is linked. */
        fun register(app: Application, interstitialEnabled: Boolean, nativeEnabled: Boolean) =
            init(app, InterstitialModule(), NativeAdModule())

        fun launch(context: Context, popupDialog: DialogFragment? = null) {
            // The default null clears any dialog stored by an earlier launch.
            requireInstance().popupDialog = popupDialog
            context.startActivity(Intent(context, ElifbaActivity::class.java))
        }
    }

    /**
     * Only launch writes it; BackPressCallback reads it on an unhandled back press.
     */
    var popupDialog: DialogFragment? = null
        private set
}
