// Stand-in for the SDK's main-screen start hook: nothing to do without ads.
package startup

import android.app.Activity

object StartupHelper {
    fun onMainStarted(activity: Activity) {}
}
