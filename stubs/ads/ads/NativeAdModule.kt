// Stand-in for the ad SDK's native/banner module: shows nothing in the container it is given.
package ads

import android.app.Activity
import android.view.ViewGroup

open class NativeAdModule(val enabledKey: String? = null) {
    fun load(activity: Activity, container: ViewGroup, config: AdsConfig) {}
    fun loadAd(activity: Activity, container: ViewGroup, config: AdsConfig) {}
    fun show(activity: Activity, container: ViewGroup, config: AdsConfig) {}
    fun showNativeAd(activity: Activity, container: ViewGroup, config: AdsConfig) {}
    fun setupNativeAdBanner(activity: Activity, container: ViewGroup, config: AdsConfig) {}
}
