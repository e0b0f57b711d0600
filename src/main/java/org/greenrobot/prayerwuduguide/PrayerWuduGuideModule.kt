package org.greenrobot.prayerwuduguide

import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import ads.InterstitialModule
import ads.NativeAdModule

class PrayerWuduGuideModule private constructor(
    val moduleInters: InterstitialModule,
    val moduleNative: NativeAdModule
) {
    val popupDialog: DialogFragment? = null

    companion object {
        private var instance: PrayerWuduGuideModule? = null

        /**
         * Each call replaces the instance. The activity fetches it through requireInstance each
         * time, so it picks up the latest one.
         */
        fun configure(moduleInters: InterstitialModule, moduleNative: NativeAdModule) {
            instance = PrayerWuduGuideModule(moduleInters, moduleNative)
        }

        /**
         * The start MyApplication makes. There are no ads in this build, so the two flags choose
         * nothing: the modules hand on at once either way.
         */
        fun register(interstitialEnabled: Boolean, nativeEnabled: Boolean) {
            configure(InterstitialModule(), NativeAdModule())
        }

        fun requireInstance(): PrayerWuduGuideModule {
            return instance ?: error("PrayerWuduGuideModule is not configured")
        }

        fun open(context: Context) {
            requireInstance()
            context.startActivity(Intent(context, PrayerWuduGuideActivity::class.java))
        }
    }
}
