/*
 * Connects the Adapty subscription SDK to app startup and paywall display. initialize activates
 * Adapty with an API key from a string resource, adds Adjust listeners, sends Facebook and
 * Firebase identifiers, and installs a paywall trigger plus either a splash hook or an onboarding
 * hook. Entitlement names registered with callbacks live on the single instance. A refresh fetches
 * the Adapty profile and writes each access level's active state to EntitlementStore and to its
 * callback, while debuggable builds report the names given to addEntitlement as true. initialize
 * must run before AdjustModule is configured and before registerEntitlement, hasEntitlements or
 * getCallbackKeys, which throw otherwise.
 */
package app.resources2

import admost.sdk.base.AdMost
import ads.AdMostUtils
import adjust.AdjustModule
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import callbacks.ListenerCallback
import com.adapty.Adapty
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.utils.AdaptyLogLevel
import com.adapty.utils.AdaptyResult
import com.adapty.utils.seconds
import com.adjust.sdk.AdjustAttribution
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import device.DeviceIdProvider
import hooks.ActivityHook
import java.math.BigDecimal
import org.greenrobot.qwerty.common.onboarding.BaseOnboardingActivity
import org.greenrobot.qwerty.common.splash.AppOpenStore
import org.greenrobot.qwerty.common.splash.BaseSplashActivity
import org.greenrobot.subscriptionadapty.activity.BaseAdaptyPaywallActivity
import navigation.Navigator
import utils.AppUtils
import utils.ConfigStore
import utils.PaywallTrigger

/**
 * Entry point for subscription features. Call [SubscriptionModule.initialize] once to configure
 * Adapty.
 */
class SubscriptionModule private constructor(
    private val application: Application,
    val debugMode: Boolean
) {
    /**
     * Per-name active flags written by applyProfile. hasActiveEntitlement reads these stored
     * flags, so it reflects the last profile applied, not the one a pending refresh will bring.
     */
    private val entitlementStore = EntitlementStore.getInstance(application)
    /**
     * Keyed by entitlement name, so registering a name again replaces its earlier callback. The
     * key set is the set of entitlements that every check iterates.
     */
    private val entitlementCallbacks = mutableMapOf<String, BooleanListener>()

    private fun storeCallback(entitlement: String, callback: BooleanListener) {
        entitlementCallbacks[entitlement] = callback
    }

    /**
     * Returns false when no entitlement is registered.
     */
    private fun hasActiveEntitlement(): Boolean =
        entitlementCallbacks.keys.any { entitlementStore.isActive(it) }

    /**
     * A debuggable build fetches no profile. Only registered names that are also in the
     * companion's entitlements list get true, other names get no call, and the store is left
     * unchanged.
     */
    private fun refreshEntitlements() {
        if (AppUtils.isDebuggable(application)) {
            entitlementCallbacks.forEach { (name, callback) -> if (entitlements.contains(name)) callback.onChanged(true) }
        } else {
            getProfile { applyProfile(it) }
        }
    }

    private fun applyProfile(profile: AdaptyProfile?) {
        // A failed fetch arrives here as null and leaves both the store and the callbacks
        // untouched.
        profile ?: return
        entitlementCallbacks.forEach { (name, callback) ->
            val active = profile.accessLevels[name]?.isActive ?: false
            Log.d("QW_Subscription", "refreshEntitlementStatus: $name status: $active")
            entitlementStore.setActive(name, active)
            callback.onChanged(active)
        }
        // Runs after every non-null profile has been applied.
        updateCustomerId(profile)
    }

    private fun updateCustomerId(profile: AdaptyProfile) {
        // Acts only when the profile has no customer user id. The DeviceIdProvider id is then
        // used. The callback logs any error and logs the id in either case.
        if (profile.customerUserId.isNullOrBlank()) {
            val deviceId = DeviceIdProvider.getDeviceId(application)
            Adapty.identify(deviceId) { error ->
                logError("updateAdaptyCustomerUserId", error)
                Log.d("QW_Subscription", "updateAdaptyCustomerUserId:deviceId: $deviceId")
            }
        }
    }

    companion object ModuleCompanion {
        /**
         * Set by initialize. A second initialize replaces it with a fresh instance whose callback
         * map is empty.
         */
        private var instance: SubscriptionModule? = null
        /** Returns the configured module instance, or null before initialization. */
        fun getModule(): SubscriptionModule? = instance

        /**
         * Filled only in debuggable builds. If it is non-empty, hasEntitlements returns true
         * whatever Adapty reports. Because it is a list, the same name can appear more than once.
         */
        private val entitlements = mutableListOf<String>()
        /**
         * Posts the splash timeout on the main thread.
         */
        private val mainHandler = Handler(Looper.getMainLooper())
        /**
         * One flow is shared by the splash hook, the onboarding hook and outside callers. Nothing
         * here clears it.
         */
        private var paywallFlow: PaywallFlow? = null

        private fun setFacebookIdentifier(application: Application) {
            Adapty.setIntegrationIdentifier(
                "facebook_anonymous_id",
                AppEventsLogger.getAnonymousAppDeviceGUID(application)
            ) { error -> logError("Adapty.setIntegrationIdentifier", error) }
        }

        private fun fetchFirebaseAppInstanceId() {
            // This lookup runs asynchronously. A success with a null id is handled in
            // setFirebaseIdentifier, and a failure is only logged.
            Firebase.analytics.appInstanceId
                .addOnSuccessListener { setFirebaseIdentifier(it) }
                .addOnFailureListener { logFirebaseFailure(it) }
        }

        private fun setFirebaseIdentifier(appInstanceId: String?) {
            if (appInstanceId == null) {
                Log.e("QW_Subscription", "firebaseAnalyticsIntegration: appInstanceId is null")
                return
            }
            Adapty.setIntegrationIdentifier("firebase_app_instance_id", appInstanceId) { error ->
                logError("firebaseAnalyticsIntegration", error)
            }
        }

        private fun logFirebaseFailure(exception: Exception) {
            Log.e("QW_Subscription", "firebaseAnalyticsIntegration failure", exception)
        }

        /** Fetches the profile and forwards the result or null to the callback. */
        fun getProfile(callback: ListenerCallback<AdaptyProfile?>) {
            Adapty.getProfile { result -> handleProfileResult(callback, result) }
        }

        private fun handleProfileResult(
            callback: ListenerCallback<AdaptyProfile?>,
            result: AdaptyResult<AdaptyProfile>
        ) {
            // An error is logged and turned into null, so callers see a failure only as a null
            // profile.
            when (result) {
                is AdaptyResult.Success -> callback.accept(result.value)
                is AdaptyResult.Error -> {
                    logError("getCustomerInfo", result.error)
                    callback.accept(null)
                }
            }
        }

        /** Checks whether any configured entitlement is currently active. */
        fun hasEntitlements(): Boolean {
            // Preconditions are checked in order: AdMost configured, module initialized, at least
            // one entitlement registered. Each failed check throws IllegalStateException.
            check(!AdMostUtils.isNotConfigured()) { "AdMostUtils is not configured" }
            val module = getModule() ?: error("SubscriptionModule is not configured")
            check(module.entitlementCallbacks.isNotEmpty()) { "No entitlement is registered to SubscriptionModule" }
            // The refresh may finish later than this return. The result comes from the debug list
            // or from the store's current flags. For example, an empty list and a "premium" flag
            // set by an earlier refresh give true.
            module.refreshEntitlements()
            return entitlements.isNotEmpty() || module.hasActiveEntitlement()
        }

        /** Resolves the device language tag used to localize the paywall. */
        private fun getLanguageTag(context: Context): String {
            // API 24 and above read the first locale of the locale list, and older versions read
            // the single deprecated locale. toLanguageTag then gives a tag such as "en-US".
            val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.resources.configuration.locales[0]
            } else {
                @Suppress("DEPRECATION") context.resources.configuration.locale
            }
            return locale.toLanguageTag()
        }

        /** Retrieves the configured paywall using the app-provided placement ID. */
        fun fetchPaywall(context: Context, callback: ListenerCallback<AdaptyPaywall?>) {
            // The placement id comes from ConfigStore. The request waits up to 20 seconds before
            // reporting an error.
            val placementId = ConfigStore.getString(context, "adapty_placement_id")
            Adapty.getPaywall(placementId, getLanguageTag(context), loadTimeout = 20.seconds) { result ->
                handlePaywallResult(callback, result)
            }
        }

        private fun handlePaywallResult(
            callback: ListenerCallback<AdaptyPaywall?>,
            result: AdaptyResult<AdaptyPaywall>
        ) {
            when (result) {
                is AdaptyResult.Success -> callback.accept(result.value)
                is AdaptyResult.Error -> {
                    logError("getPaywall", result.error)
                    callback.accept(null)
                }
            }
        }

        /** Returns the cached [PaywallFlow] or lazily creates one when required. */
        fun getOrCreatePaywallFlow(): PaywallFlow {
            // The first call creates and caches the flow, and later calls return that same flow,
            // so its loading state and observers are shared.
            var flow = paywallFlow
            if (flow == null) {
                flow = PaywallFlow()
                paywallFlow = flow
            }
            return flow
        }

        /** Fetches product metadata for the given paywall. */
        fun fetchProducts(paywall: AdaptyPaywall, callback: ListenerCallback<List<AdaptyPaywallProduct>>) {
            Adapty.getPaywallProducts(paywall) { result -> handleProductsResult(callback, result) }
        }

        private fun handleProductsResult(
            callback: ListenerCallback<List<AdaptyPaywallProduct>>,
            productsResult: AdaptyResult<List<AdaptyPaywallProduct>>
        ) {
            // An error yields an empty list, so for the callback a failure looks the same as a
            // paywall with no products.
            when (productsResult) {
                is AdaptyResult.Success -> callback.accept(productsResult.value)
                is AdaptyResult.Error -> {
                    logError("getPackages", productsResult.error)
                    callback.accept(emptyList())
                }
            }
        }

        /**
         * Initializes the module and registers the paywall activity used for click actions.
         * If [splashFlow] is true, the paywall is loaded from the splash screen.
         * Otherwise it is loaded from the onboarding screen.
         */
        fun initialize(
            application: Application,
            configResId: Int,
            paywallClass: Class<*>,
            splashFlow: Boolean = false,
            debugMode: Boolean = false
        ) {
            // Enforces the ordering rule by failing before any listener or SDK call below runs.
            if (AdjustModule.isConfigured()) {
                throw IllegalStateException("Module configuration failure. Configure SubscriptionModule before AdjustModule")
            }
            // Registers the defaults first, so later ConfigStore reads such as the placement id
            // can fall back to them.
            ConfigStore.addDefaults(SubscriptionConfig.defaults())
            AdjustModule.addDeviceIdListener(::onAdjustDeviceId)
            AdjustModule.addAttributionListener(::onAdjustAttribution)
            // Debuggable builds log at VERBOSE and other builds at WARN. The level is set before
            // activation.
            com.adapty.Adapty.setLogLevel(if (AppUtils.isDebuggable(application)) AdaptyLogLevel.VERBOSE else AdaptyLogLevel.WARN)
            // configResId names a string resource that holds the Adapty API key.
            val apiKey = application.getString(configResId)
            Adapty.activate(application.applicationContext, AdaptyConfig.Builder(apiKey).build())

            // The instance is created after activation and before the hooks, because the trigger
            // and hooks call hasEntitlements, which throws without an instance.
            instance = SubscriptionModule(application, debugMode)
            setFacebookIdentifier(application)
            fetchFirebaseAppInstanceId()
            registerAdAction(paywallClass)
            registerActivityHooks(splashFlow, debugMode)
        }

        /** Registers an entitlement using the string at [entitlementId]. */
        fun registerEntitlement(application: Application, entitlementId: Int, callback: BooleanListener) {
            // Throws before initialize. The refresh right after storing gives the new callback its
            // first value.
            val module = getModule() ?: throw IllegalStateException("SubscriptionModule is not configured")
            val entitlement = application.getString(entitlementId)
            module.storeCallback(entitlement, callback)
            module.refreshEntitlements()
        }

        /** Same as [addEntitlement], with the entitlement read from a string resource. */
        fun registerEntitlementFromResource(context: Context, entitlementId: Int) {
            // Resolves the resource to a string, so this does nothing in a release build.
            val entitlement = context.getString(entitlementId)
            addEntitlement(context, entitlement)
        }

        /** Records an entitlement as granted, only in a debuggable build. */
        fun addEntitlement(context: Context, entitlement: String) {
            // In a release build the name is ignored, and entitlement state comes only from Adapty
            // profiles.
            if (AppUtils.isDebuggable(context)) {
                entitlements.add(entitlement)
            }
        }

        /** Reports a completed purchase to AdMost, tagged with [tag]. */
        fun trackPurchase(
            context: Context,
            product: AdaptyPaywallProduct,
            purchaseResult: AdaptyPurchaseResult.Success,
            tag: String
        ) {
            // Adds the app open count to the tag. For example, tag "paywall" with a count of 3
            // gives "paywall_3".
            val eventTag = tag + "_" + AppOpenStore.getOrCreate(context).getOpenCount()
            val purchase = purchaseResult.purchase
            // Scales the price by one million. For example, 4.99 becomes 4990000, which is passed
            // to trackIAP as a double.
            val price = product.price.amount.multiply(BigDecimal.valueOf(1_000_000L))
            AdMost.getInstance().trackIAP(
                purchase?.originalJson,
                purchase?.signature,
                price.toDouble(),
                product.price.currencyCode,
                arrayOf(eventTag),
                false
            )
        }

        /**
         * If the paywall cannot be shown or an entitlement is active, the next screen launches at
         * once. Otherwise the loaded-data observer, the failure observer and the delayed post each
         * call proceedIfReady.
         */
        private fun onSplashActivity(debugMode: Boolean, activity: AppCompatActivity) {
            if (!PaywallConditions.canShow(activity) || hasEntitlements()) {
                proceedIfReady(activity)
                return
            }
            val flow = getOrCreatePaywallFlow()
            flow.load(activity, debugMode)
            // Both observers are bound to the splash activity's lifecycle.
            flow.paywallData.observe(activity, LambdaObserver { data -> onPaywallDataLoaded(activity, data) })
            flow.loadFailed.observe(activity, LambdaObserver { failed -> onPaywallLoadFailed(activity, failed) })
            // Waits 15 000 ms when the next screen is an Adapty paywall activity, and 2 500 ms
            // otherwise.
            val delay = if (isPaywallActivity(activity)) 15_000L else 2_500L
            mainHandler.postDelayed({ proceedDelayed(activity) }, delay)
        }

        private fun isPaywallActivity(activity: Activity): Boolean {
            // Returns false when the next intent has no component or its class cannot be loaded.
            // Otherwise it checks whether that class extends BaseAdaptyPaywallActivity.
            val cls = (activity as BaseSplashActivity).getNextIntent().component ?: return false
            return try {
                BaseAdaptyPaywallActivity::class.java.isAssignableFrom(Class.forName(cls.className))
            } catch (_: ClassNotFoundException) {
                false
            }
        }

        /**
         * The data itself is not used, so a null value still moves the splash on.
         */
        private fun onPaywallDataLoaded(activity: AppCompatActivity, data: PaywallData?) {
            Log.d("QW_Subscription", "onPaywallDataLoaded")
            proceedIfReady(activity)
        }

        private fun onPaywallLoadFailed(activity: AppCompatActivity, failed: Boolean?) {
            // Only an explicit true moves on, and false or null is ignored.
            if (failed == true) {
                Log.d("QW_Subscription", "onPaywallDataLoadFailed")
                proceedIfReady(activity)
            }
        }

        private fun proceedDelayed(activity: AppCompatActivity) {
            proceedIfReady(activity)
        }

        private fun proceedIfReady(activity: AppCompatActivity) {
            // A finishing splash activity is skipped, so a late timeout or observer does not
            // launch from a closed screen.
            if (AppUtils.isFinishing(activity)) return
            (activity as BaseSplashActivity).launchNextScreen()
        }

        private fun onOnboardingActivity(debugMode: Boolean, activity: AppCompatActivity) {
            // Onboarding only preloads the paywall and never changes navigation.
            if (!PaywallConditions.canShow(activity)) return
            if (!hasEntitlements()) {
                getOrCreatePaywallFlow().load(activity, debugMode)
            }
        }

        /** Registers the action that opens the paywall when no entitlement is active, or else runs the given runnable. */
        private fun registerAdAction(paywallClass: Class<*>) {
            // Replaces any listener set earlier. When the paywall is not shown, the runnable may
            // be null, and then nothing runs.
            PaywallTrigger.setListener(PaywallTrigger.Listener { tag, activity, runnable ->
                if (PaywallConditions.canShow(activity) && !hasEntitlements()) {
                    Navigator.openPaywall(activity, paywallClass, tag, runnable)
                } else {
                    runnable?.run()
                }
            })
        }

        /**
         * Registers the hook that loads the paywall from the splash screen (for splash flow)
         * or from the onboarding screen (for default flow).
         */
        private fun registerActivityHooks(splashFlow: Boolean, debugMode: Boolean) {
            // Installs exactly one hook, chosen by splashFlow.
            if (splashFlow) {
                BaseSplashActivity.setAdInitAction(ActivityHook { activity ->
                    onSplashActivity(debugMode, activity as AppCompatActivity)
                })
                BaseSplashActivity.setDeferInit(false)
            } else {
                BaseOnboardingActivity.setHook(ActivityHook {
                    onOnboardingActivity(debugMode, it as AppCompatActivity)
                })
            }
        }

        private fun onAdjustDeviceId(deviceId: String) {
            // Forwards each device id that Adjust reports.
            updateAdjustDeviceId(deviceId)
        }

        private fun updateAdjustDeviceId(deviceId: String) {
            // Sends the id to Adapty as the adjust_device_id integration identifier, and any error
            // is only logged.
            Adapty.setIntegrationIdentifier("adjust_device_id", deviceId) { error ->
                logError("updateAdjustInfo", error)
            }
        }

        private fun onAdjustAttribution(attribution: AdjustAttribution) {
            updateAdjustAttribution(attribution)
        }

        private fun updateAdjustAttribution(attribution: AdjustAttribution) {
            // Forwards Adjust attribution to Adapty with the source "adjust". Errors are only
            // logged.
            Adapty.updateAttribution(attribution, "adjust") { e -> logError("updateAdjustAttribution", e) }
        }

        /** Utility for consistently logging Adapty errors. */
        fun logError(method: String, error: AdaptyError?) {
            // A null error means success, and nothing is logged.
            error ?: return
            Log.e("QW_Subscription", "$method: ${error.adaptyErrorCode}: ${error.message}", error.originalError)
        }

        /** Re-evaluates entitlements for the configured module. */
        fun refreshModule() {
            // Does nothing before initialize.
            getModule()?.refreshEntitlements()
        }

        /** Provides access to all currently registered entitlement identifiers. */
        fun getCallbackKeys(): Set<String> =
            getModule()?.entitlementCallbacks?.keys ?: throw IllegalStateException("SubscriptionModule is not configured")

        /** Checks whether any registered entitlement is active in [profile]. */
        fun hasActiveAccess(profile: AdaptyProfile): Boolean {
            // Before initialize this returns false instead of throwing. It reads the given profile
            // directly and does not use the store or the debug list.
            val entitlementsMap = getModule()?.entitlementCallbacks ?: return false
            for (entitlement in entitlementsMap.keys) {
                val isActive = profile.accessLevels[entitlement]
                // A name missing from the profile is skipped. The first active match returns true.
                if (isActive != null && isActive.isActive) {
                    return true
                }
            }
            return false
        }

    }
}
