package billing

import android.content.Context
import utils.ConfigStore

/** The subscription feature (paywall, premium badge, subscription info) is on or off. */
object FeatureToggles {
    fun isEnabled(context: Context): Boolean = ConfigStore.getBoolean(context, "subscription_enabled")
}
