// Stand-in for the ad SDK's provider base: no ad network is linked in this build, so loaders
// load nothing, every "show" hands on at once and the enable flags only name their remote keys.
package adcore

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import ads.AdsConfig
import ads.InterstitialModule
import ads.NativeLoader

enum class NativeAdType { NATIVE_BANNER, NATIVE_LARGE }

abstract class AdProviderBase {
    open fun createBannerConfig(activity: Activity): AdsConfig = AdsConfig.Builder(activity).build()
    open fun createInterstitial(activity: Activity): Any? = null
    open fun createNativeAd(activity: Activity): NativeLoader? = null

    fun createAppOpen(activity: Activity) = InterstitialAds.Handle()
    fun createInterstitialController(activity: Activity) = InterstitialAds.Controller()
    fun createInterstitialModule(enabledKey: String) = InterstitialModule(enabledKey)
    fun isInterstitialEnabled(enabledKey: String) = ads.config.AdsConfig.instance.defaults[enabledKey] == true
    fun isNativeEnabled(enabledKey: String) = ads.config.AdsConfig.instance.defaults[enabledKey] == true
    fun loadNativeAd(activity: Activity, enabledKey: String, container: ViewGroup, style: Any?) {}
    fun loadExitNativeAd(activity: Activity, enabledKey: String) {}
    fun showInterstitial(placement: String, activity: Activity, enabledKey: String, after: () -> Unit) = after()
}

object InterstitialAds {
    /** A loaded interstitial: with no ad, show() goes on to [next] at once. */
    class Handle {
        private var finished: (() -> Unit)? = null

        fun onFinished(action: () -> Unit): Handle = apply { finished = action; action() }

        fun show(placement: String, activity: Activity, enabledKey: String, next: Intent) {
            activity.startActivity(next)
            activity.finish()
        }
    }

    class Controller {
        fun show(placement: String, activity: Activity, after: () -> Unit) = after()
    }
}

object AdsInitializer {
    fun init(context: Context, settings: Any?) {}
}

object RevenueTracker {
    fun reportRevenue(revenue: Double) {}
}
