/*
 * Two separate checks: one delegates to the paywall conditions, and the other reads the onboarding
 * paywall flag stored in ConfigStore.
 */
package billing

import android.content.Context
import app.resources2.PaywallConditions
import utils.ConfigStore

/** Whether onboarding's finish goes through the paywall. */
object SubscriptionNavigation {
    fun canShowSubscription(context: Context): Boolean = PaywallConditions.canShow(context)

    fun isSubscriptionAvailable(context: Context): Boolean =
        ConfigStore.getBoolean(context, "subs_onboarding_paywall_enabled")
}
