package subscription

import android.content.Context
import app.resources2.PaywallConditions
import org.greenrobot.qwerty.common.splash.AppOpenStore
import utils.ConfigStore

/**
 * The splash paywall: gated when the subscription feature and the splash paywall are on; due on
 * every subs_splash_paywall_frequency-th app open.
 */
object SubscriptionPolicy {
    fun isGated(context: Context): Boolean =
        PaywallConditions.canShow(context) && ConfigStore.getBoolean(context, "subs_splash_paywall_enabled")

    fun isDue(context: Context): Boolean {
        val every = ConfigStore.getLong(context, "subs_splash_paywall_frequency").coerceAtLeast(1L)
        return AppOpenStore.getOrCreate(context).getOpenCount() % every == 0L
    }
}
