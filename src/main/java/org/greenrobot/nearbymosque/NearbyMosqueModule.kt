package org.greenrobot.nearbymosque

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import common.BannerConfig
import common.NativeAdProvider

/** The screen reads the module under this name. */
typealias NearbyMosque = NearbyMosqueModule

/**
 * Entry point of the nearby-mosque screen: the app registers it once with its ad switches, then
 * opens the screen through it.
 */
class NearbyMosqueModule private constructor(
    val app: Application,
    val interstitialEnabled: Boolean,
    val nativeEnabled: Boolean,
) {
    /** The ad popup shown on back; ads are stand-ins here, so there is none and back closes. */
    fun getPopupDialog(): DialogFragment? = null

    fun getNativeAdProvider(): NativeAdProvider = NativeAdProvider.None

    fun getBannerLoader(): BannerConfig.Loader = BannerConfig.NoBanner

    companion object {
        private var instance: NearbyMosqueModule? = null

        /** Calling again replaces the earlier registration. */
        fun register(app: Application, interstitialEnabled: Boolean, nativeEnabled: Boolean) {
            instance = NearbyMosqueModule(app, interstitialEnabled, nativeEnabled)
        }

        fun getInstance(): NearbyMosqueModule =
            instance ?: throw IllegalStateException("NearbyMosqueModule is not registered")

        fun open(context: Context) {
            getInstance()
            context.startActivity(Intent(context, NearbyMosqueActivity::class.java))
        }
    }
}
