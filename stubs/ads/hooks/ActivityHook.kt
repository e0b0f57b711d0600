// The SDK's hook type for code run on a screen of the onboarding/splash flow.
package hooks

import android.app.Activity
import ads.AdInitAction

fun interface ActivityHook : AdInitAction {
    fun run(activity: Activity)

    override fun init(activity: Activity) = run(activity)
}
