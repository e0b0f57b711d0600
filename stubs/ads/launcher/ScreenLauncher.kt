// Stand-in for the exit-ads library's launcher: the exit screen hands on at once, so the app's
// task is finished.
package launcher

import android.app.Activity

object ScreenLauncher {
    fun open(activity: Activity, screen: Class<*>) = activity.finishAffinity()
}
