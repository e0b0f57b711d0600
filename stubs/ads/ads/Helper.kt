// Stand-in for the ad SDK's helper: whether the device has a network, which decides if the ad
// container is shown.
package ads

import android.content.Context
import android.net.ConnectivityManager
import core.AppContext

object Helper {
    fun isInternetConnected(): Boolean {
        val cm = AppContext.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetwork != null
    }
}
