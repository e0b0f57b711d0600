// Stand-in for the ad SDK's paywall trigger hook: it keeps the listener that the app registers;
// with no ad SDK here nothing fires it.
package utils

import android.app.Activity

/** Holds the action that decides, for a tagged place in the app, whether the paywall opens. */
object PaywallTrigger {
    fun interface Listener {
        fun onTrigger(tag: String, activity: Activity, runnable: Runnable?)
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }
}
