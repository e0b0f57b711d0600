// Stand-in for the SDK's app registry and revenue reporting: keeps the app's registration for the
// SDK's crash and main-screen hooks; reports nothing. Registration starts the SDK's permission
// requester following the app's activities.
package analytics

import android.app.Application

object ModuleRegistry {
    var mainActivity: Class<*>? = null
        private set

    fun register(app: Application, appNameRes: Int, mainActivity: Class<*>, themeRes: Int?, crashRes: Int) {
        this.mainActivity = mainActivity
        permission.PermissionRequester.track(app)
    }

    fun trackRevenue(app: Application, revenue: Double, sizeOptions: List<Pair<Int, Int>>) {}
}
