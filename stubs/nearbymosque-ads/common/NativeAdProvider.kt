// Stand-in for the native-ad glue of the ad SDKs (not rebuilt): a loader that shows no ad.
package common

import android.app.Activity

interface NativeAdProvider {
    fun createLoader(activity: Activity): NativeAdLoader

    interface NativeAdLoader

    /** Shows nothing. */
    object None : NativeAdProvider, NativeAdLoader {
        override fun createLoader(activity: Activity): NativeAdLoader = this
    }
}
