// Stand-in for the ad SDK's interstitial module: there are no ads in this build, so nothing is
// loaded or shown and every "after the ad" callback runs at once.
package ads

import android.app.Activity

open class InterstitialModule(val enabledKey: String? = null) {
    fun adKey() = enabledKey ?: ""
    fun createLoader(activity: Activity) = core.InterstitialBuilder()
    fun load(activity: Activity) {}
    fun init(activity: Activity) {}
    fun showRcKey(): String = enabledKey ?: ""
    fun preload(activity: Activity) {}
    fun loadInterstitial(activity: Activity): InterstitialLoader = InterstitialLoader().load(activity)
    fun show(placement: String, activity: Activity, after: () -> Unit) = after()
    fun showInterstitial(placement: String, activity: Activity, after: () -> Unit) = after()
    fun showAd(placement: String, activity: Activity, after: () -> Unit) = after()
    fun showThen(placement: String, activity: Activity, after: Runnable) = after.run()
    fun showConsent(activity: Activity) {}
}
