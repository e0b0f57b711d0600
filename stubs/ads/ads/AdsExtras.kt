// Stand-ins for the rest of the ad SDK's entry points (see adcore.AdProviderBase): nothing is
// loaded or shown; callbacks that wait for an ad run at once.
package ads

import android.app.Activity
import android.content.Context
import adcore.InterstitialAds
import adcore.NativeAdType

class NativeLoader(val enabledKey: String, val unitKey: String, val type: NativeAdType, val layout: Int = 0) {
    fun onRevenue(listener: (Double) -> Unit) = this
    fun load(activity: Activity) = this
}

/** The app-open ad loader: loads nothing, so it finishes at once. */
class ListenerCallback(val enabledKey: String, val unitKey: String) {
    fun onRevenue(listener: (Double) -> Unit) = this
    fun load(activity: Activity) = InterstitialAds.Handle()
}

fun interface AdInitAction {
    fun init(activity: Activity)
}

object AppLovinInitializer {
    fun start(context: Context, sdkKeyName: String) {}
}

object AdPlacements {
    fun name(context: Context, placement: String) = placement
}

object AdsStatus {
    fun isEnabled() = false
}

class NativeAdStyle private constructor() {
    class Builder(val context: Context) {
        fun backgroundColor(color: Int) = this
        fun strokeColor(color: Int) = this
        fun compact() = this
        fun hideIcon() = this
        fun titleLines(lines: Int) = this
        fun ctaColor(color: Int) = this
        fun rounded() = this
        fun build() = NativeAdStyle()
    }
}
