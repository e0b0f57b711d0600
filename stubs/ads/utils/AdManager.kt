// Stand-in for the ad SDK's interstitial shortcut: no ad is shown in this build.
package utils

import android.app.Activity

object AdManager {
    fun showInterstitial(activity: Activity) {}
}
