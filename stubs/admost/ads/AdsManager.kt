// Stand-in for the ad wrapper's manager (not served here): there are no ads in this build, so
// initialising loads nothing.
package ads

import android.app.Application

object AdsManager {
    fun initialize(app: Application) {}
}
