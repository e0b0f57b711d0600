/*
 * Holds one loaded paywall together with its products and a localized view configuration, which
 * may be null.
 */
package app.resources2

import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.ui.AdaptyUI

data class PaywallData(
    val paywall: AdaptyPaywall,
    val viewConfiguration: AdaptyUI.LocalizedViewConfiguration?,
    val products: List<AdaptyPaywallProduct>
)
