// Stand-in for the mediation SDK's start call: no ad network in this build; AdMost only records
// that it was initialised.
package mediation

import admost.sdk.base.AdMost
import android.content.Context

object AdMostSdk {
    fun start(context: Context, appIdKey: String) = AdMost.getInstance().init(context, appIdKey)
}
