/*
 * Keeps one process-wide instance holding an interstitial ad module and a native ad module. `init`
 * must run before `requireInstance` or `start`; otherwise both throw IllegalStateException.
 * `start` first stores the optional dialog host on that instance and then opens
 * LansalorMortysActivity, so the activity can read the host back through `requireInstance`.
 */
package org.greenrobot.tasbeehcounter

import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import ads.InterstitialModule
import ads.NativeAdModule

class LansalorModule private constructor(
    val moduleInters: InterstitialModule,
    val moduleNative: NativeAdModule,

) {
    /**
     * Only `start` writes this. It becomes null whenever `start` gets no host, and each call
     * overwrites the previous value.
     */
    var host: DialogFragment? = null
        private set

    companion object {
        private var instance: LansalorModule? = null

        fun init(
            moduleInters: InterstitialModule,
            moduleNative: NativeAdModule,

        ) {
            // Each `init` replaces the earlier instance outright, so the new one's host is null
            // until `start` runs again.
            instance = LansalorModule(
                moduleInters = moduleInters,
                moduleNative = moduleNative,

            )
        }

        /** The app's start passes its ad flags; no ad network is linked. */
        fun init(interstitialEnabled: Boolean, nativeEnabled: Boolean) =
            init(InterstitialModule(), NativeAdModule())

        fun requireInstance(): LansalorModule {
            return instance
                ?: throw IllegalStateException("LansalorModule is not configured")
        }

        fun start(context: Context, host: DialogFragment? = null) {
            // Assigned before the activity launches, so the host is already set by the time the
            // activity looks it up.
            requireInstance().host = host
            context.startActivity(Intent(context, LansalorMortysActivity::class.java))


        }
    }
}
