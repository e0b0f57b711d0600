// Stand-in for the Adapty billing SDK (io.adapty:android-sdk, not served here). It keeps the app's
// profile, paywall and product catalogue on the device and answers unpaid: no purchase goes
// through, a restore finds no access level, and only a test's own call may grant one.
package com.adapty

import android.app.Activity
import android.content.Context
import com.adapty.errors.AdaptyError
import com.adapty.errors.AdaptyErrorCode
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.utils.AdaptyLogLevel
import com.adapty.utils.AdaptyResult
import com.adapty.utils.TimeInterval
import java.math.BigDecimal
import java.util.UUID

object Adapty {
    private var config: AdaptyConfig? = null
    private var logLevel = AdaptyLogLevel.WARN
    private var customerUserId: String? = null
    private val profileId = UUID.randomUUID().toString()
    private val accessLevels = mutableMapOf<String, AdaptyProfile.AccessLevel>()
    private val integrationIds = mutableMapOf<String, String>()

    /** The store's catalogue: what a paywall offers. */
    private val catalogue = listOf(
        AdaptyPaywallProduct("premium.monthly", "Premium monthly", AdaptyPaywallProduct.Price(BigDecimal("4.99"), "USD", "$4.99")),
        AdaptyPaywallProduct("premium.yearly", "Premium yearly", AdaptyPaywallProduct.Price(BigDecimal("29.99"), "USD", "$29.99"))
    )

    fun activate(context: Context, config: AdaptyConfig) {
        this.config = config
    }

    fun setLogLevel(level: AdaptyLogLevel) {
        logLevel = level
    }

    private fun notActivated() = AdaptyError(AdaptyErrorCode.ADAPTY_NOT_INITIALIZED, "Adapty is not activated", null)

    private fun profile() = AdaptyProfile(profileId, customerUserId, accessLevels.toMap())

    fun identify(customerUserId: String, callback: (AdaptyError?) -> Unit) {
        if (config == null) return callback(notActivated())
        this.customerUserId = customerUserId
        callback(null)
    }

    fun setIntegrationIdentifier(key: String, value: String, callback: (AdaptyError?) -> Unit) {
        if (config == null) return callback(notActivated())
        integrationIds[key] = value
        callback(null)
    }

    fun updateAttribution(attribution: Any, source: String, callback: (AdaptyError?) -> Unit) {
        callback(if (config == null) notActivated() else null)
    }

    fun getProfile(callback: (AdaptyResult<AdaptyProfile>) -> Unit) {
        callback(if (config == null) AdaptyResult.Error(notActivated()) else AdaptyResult.Success(profile()))
    }

    fun getPaywall(placementId: String, locale: String?, loadTimeout: TimeInterval, callback: (AdaptyResult<AdaptyPaywall>) -> Unit) {
        if (config == null) return callback(AdaptyResult.Error(notActivated()))
        if (placementId.isBlank()) {
            return callback(AdaptyResult.Error(AdaptyError(AdaptyErrorCode.BAD_REQUEST, "No placement id", null)))
        }
        callback(AdaptyResult.Success(AdaptyPaywall(placementId, "Premium", locale, catalogue.map { it.vendorProductId })))
    }

    fun getPaywallProducts(paywall: AdaptyPaywall, callback: (AdaptyResult<List<AdaptyPaywallProduct>>) -> Unit) {
        if (config == null) return callback(AdaptyResult.Error(notActivated()))
        callback(AdaptyResult.Success(catalogue.filter { it.vendorProductId in paywall.vendorProductIds }))
    }

    /** There is no store to pay in: every purchase fails as billing unavailable. */
    fun makePurchase(activity: Activity, product: AdaptyPaywallProduct, callback: (AdaptyResult<AdaptyPurchaseResult>) -> Unit) {
        if (config == null) return callback(AdaptyResult.Error(notActivated()))
        callback(AdaptyResult.Error(AdaptyError(AdaptyErrorCode.BILLING_SERVICE_UNAVAILABLE, "Billing is not available", null)))
    }

    /** Restores what the store holds for this user: the profile with its current access levels. */
    fun restorePurchases(callback: (AdaptyResult<AdaptyProfile>) -> Unit) = getProfile(callback)

    /** For tests only: grants an access level, as a purchase in a real store would. */
    internal fun grantAccessLevelForTest(accessLevel: String) {
        accessLevels[accessLevel] = AdaptyProfile.AccessLevel(accessLevel, true)
    }

    internal fun resetForTest() {
        accessLevels.clear()
        config = null
    }
}
