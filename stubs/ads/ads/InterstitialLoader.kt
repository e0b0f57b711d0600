// Stand-in for the ad SDK's interstitial loader: loads nothing; show hands on at once.
package ads

import android.app.Activity

class InterstitialLoader(val enabledKey: String? = null, val unitKey: String? = null) {
    fun onRevenue(listener: (Double) -> Unit): InterstitialLoader = this
    fun load(activity: Activity): InterstitialLoader = this
    fun show(activity: Activity, after: () -> Unit) = after()
    fun show(placement: String, activity: Activity, enabledKey: String, after: () -> Unit) = after()
}
