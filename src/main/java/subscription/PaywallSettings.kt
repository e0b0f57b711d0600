package subscription

import android.content.Context
import utils.ConfigStore

object PaywallSettings {
    /** How long the paywall screen waits for its paywall before it closes, in milliseconds. */
    fun loadingTimeout(context: Context): Long = ConfigStore.getLong(context, "subs_paywall_loading_timeout")
}
