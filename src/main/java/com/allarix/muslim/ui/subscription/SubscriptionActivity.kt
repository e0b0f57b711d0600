package com.allarix.muslim.ui.subscription

import ads.InterstitialModule
import android.view.View
import com.adapty.models.AdaptyPaywallProduct
import org.greenrobot.subscriptionadapty.activity.BaseAdaptyPaywallActivity

/**
 * The app's paywall: the billing SDK's paywall view over the loading view, with the paywall
 * interstitial before the next activity.
 */
class SubscriptionActivity : BaseAdaptyPaywallActivity() {
    override fun createPaywallView(): View? = null

    /** A paywall without its view or products can't be shown: the screen closes with the error toast. */
    override fun onLoadErrors(products: List<AdaptyPaywallProduct>?) {
        handleClose(true)
    }

    override fun createInterstitialLoader(): InterstitialModule? = InterstitialModule("paywall_inters_enabled")
}
