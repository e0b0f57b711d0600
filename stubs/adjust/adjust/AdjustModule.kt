// Stand-in for the Adjust attribution wrapper (not served here): Adjust is never configured and no
// attribution is fetched, so the listeners are kept but never called.
package adjust

import com.adjust.sdk.AdjustAttribution

object AdjustModule {
    private val deviceIdListeners = mutableListOf<(String) -> Unit>()
    private val attributionListeners = mutableListOf<(AdjustAttribution) -> Unit>()

    fun isConfigured(): Boolean = false

    fun addDeviceIdListener(listener: (String) -> Unit) {
        deviceIdListeners += listener
    }

    fun addAttributionListener(listener: (AdjustAttribution) -> Unit) {
        attributionListeners += listener
    }
}
