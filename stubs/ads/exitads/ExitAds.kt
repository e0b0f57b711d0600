// Stand-in for the exit-ads registry: keeps the provider; no exit ad is shown in this build.
package exitads

import adcore.AdProviderBase

object ExitAds {
    var provider: AdProviderBase? = null
        private set

    fun register(provider: AdProviderBase) {
        this.provider = provider
    }
}
