// Stand-in for the ad wrapper's AdMost helper (not served here): AdMost counts as configured once
// the app has initialised it.
package ads

import admost.sdk.base.AdMost

object AdMostUtils {
    @JvmStatic fun isNotConfigured(): Boolean = !AdMost.getInstance().isInitCompleted
}
