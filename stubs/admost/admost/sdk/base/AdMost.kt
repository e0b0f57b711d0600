// Stand-in for the AdMost ad SDK's entry object (not served here): it records that the app
// initialised it, shows no ads, and keeps nothing of the purchases reported to it.
package admost.sdk.base

import android.content.Context

class AdMost private constructor() {
    var appId: String? = null
        private set

    val isInitCompleted: Boolean get() = appId != null

    fun init(context: Context, appId: String) {
        this.appId = appId
    }

    fun trackIAP(originalJson: String?, signature: String?, price: Double, currency: String?, tags: Array<String>, isTest: Boolean) {}

    companion object {
        private val instance = AdMost()
        @JvmStatic fun getInstance(): AdMost = instance
    }
}
