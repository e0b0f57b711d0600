// Stand-in for Adapty's models (io.adapty:android-sdk, not served here).
package com.adapty.models

import java.math.BigDecimal

/**
 * This builder takes only the API key; Adapty's own builder also offers further settings, such as
 * observer mode.
 */
class AdaptyConfig private constructor(val apiKey: String) {
    class Builder(private val apiKey: String) {
        fun build() = AdaptyConfig(apiKey)
    }
}

class AdaptyPaywall(val placementId: String, val name: String, val locale: String?, val vendorProductIds: List<String>)

class AdaptyPaywallProduct(val vendorProductId: String, val localizedTitle: String, val price: Price) {
    class Price(val amount: BigDecimal, val currencyCode: String, val localizedString: String)
}

class AdaptyProfile(val profileId: String, val customerUserId: String?, val accessLevels: Map<String, AccessLevel>) {
    class AccessLevel(val id: String, val isActive: Boolean)
}

class AdaptyPurchase(val originalJson: String, val signature: String)

sealed class AdaptyPurchaseResult {
    class Success(val profile: AdaptyProfile, val purchase: AdaptyPurchase?) : AdaptyPurchaseResult()
    object UserCanceled : AdaptyPurchaseResult()
    object Pending : AdaptyPurchaseResult()
}
