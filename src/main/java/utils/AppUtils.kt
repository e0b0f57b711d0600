package utils

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo

object AppUtils {
    /** True in a debuggable build (android:debuggable), where the subscription debug paths open. */
    fun isDebuggable(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    fun isFinishing(activity: Activity): Boolean = activity.isFinishing || activity.isDestroyed
}
