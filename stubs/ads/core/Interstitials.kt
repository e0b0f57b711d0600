// Stand-ins for the ad SDK's tutorial interstitial (see adcore.AdProviderBase): nothing loads,
// show() hands on at once.
package core

import android.app.Activity

interface AdDismissListener {
    fun onAdDismissed()
}

object Interstitials {
    class InterstitialLoader {
        val isLoaded = false
        fun show(placement: String, activity: Activity, enabledKey: String, after: () -> Unit) = after()
    }
}

class InterstitialBuilder {
    fun setActivity(activity: Activity) = this
    fun build(activity: Activity) = Interstitials.InterstitialLoader()
}
