/*
 * Gives the exit dialog only a large native ad drawn with the medium native layout;
 * createInterstitial always returns null, and revenue goes to MyApplication.trackAdRevenue.
 */
package com.allarix.muslim

import android.app.Activity
import ads.NativeLoader
import adcore.AdProviderBase
import adcore.InterstitialAds
import adcore.NativeAdType

object ExitAdProvider : AdProviderBase() {
    override fun createInterstitial(activity: Activity): InterstitialAds.Handle? = null
    override fun createNativeAd(activity: Activity) =
        NativeLoader("exit_native", "applovin_native_large_id", NativeAdType.NATIVE_LARGE, R.layout.native_ad_medium)
            .onRevenue { MyApplication.trackAdRevenue(it) }
            .load(activity)
}
