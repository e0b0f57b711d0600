// Stand-in for the SDK's splash hook: nothing to wait for, so the app's next step runs at once.
package splash

import android.app.Activity

object SplashFlow {
    fun start(activity: Activity, next: () -> Unit) = next()
}
