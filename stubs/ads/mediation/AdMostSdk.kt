// Stand-in for the mediation SDK's start call: no ad network in this build.
package mediation

import android.content.Context

object AdMostSdk {
    fun start(context: Context, appIdKey: String) {}
}
