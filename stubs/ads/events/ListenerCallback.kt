// Stand-in for the SDK's event hooks (an ad or offer at "tutorial_start", "tutorial_end", ...):
// none is configured, so the app's continuation runs at once.
package events

import android.app.Activity

object ListenerCallback {
    fun handle(activity: Activity, event: String, next: () -> Unit) = next()
}
