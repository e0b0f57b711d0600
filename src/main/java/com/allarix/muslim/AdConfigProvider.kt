/*
 * Supplies the ad base with a styled banner config, an interstitial and a native banner, and sends
 * the revenue each loaded ad reports to MyApplication.trackAdRevenue.
 */
package com.allarix.muslim

import android.app.Activity
import ads.InterstitialLoader
import ads.NativeLoader
import adcore.AdProviderBase
import ads.AdsConfig
import adcore.NativeAdType

object AdConfigProvider : AdProviderBase() {

    override fun createBannerConfig(activity: Activity): AdsConfig {
        // White is used for the background; text and icon are black.
        return AdsConfig.Builder(activity)
            .setBackgroundRes(R.color.white)
            .setTextColorRes(android.R.color.black)
            .setCentered()
            .setShadowEnabled()
            .setMaxLines(2)
            .setIconRes(android.R.color.black)
            .setAnimated()
            .build()
    }

    /**
     * Each call builds a new loader and starts loading it for the given activity; nothing is
     * cached in this object.
     */
    override fun createInterstitial(activity: Activity) =
        InterstitialLoader("inters_all_enabled", "applovin_inters_id")
            .onRevenue { MyApplication.trackAdRevenue(it) }
            .load(activity)

    override fun createNativeAd(activity: Activity) =
        NativeLoader("admost_app_id", "applovin_native_id", NativeAdType.NATIVE_BANNER)
            .onRevenue { MyApplication.trackAdRevenue(it) }
            .load(activity)
}
