// Stand-in for the SDK's application-context holder: the running Application.
package core

import android.app.Application

object AppContext {
    val application: Application
        get() = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Application
    val instance: Application get() = application
}
