/*
 * Runs a subscription paywall screen. It shows a custom or loading view first, then lays the
 * Adapty paywall view over it once the shared paywall flow delivers data. A timeout on the
 * main-thread handler closes the screen with a load error unless data or a failure arrives first.
 * Adapty UI callbacks reach the activity through a private listener, which turns purchases,
 * restores and closes into analytics events, toasts and a call to closePaywall. Subclasses supply
 * the initial view, the fallback for a missing view configuration and the interstitial loader.
 */
package org.greenrobot.subscriptionadapty.activity

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.PopupMenu
import core.AppContext
import ads.InterstitialLoader
import ads.InterstitialModule
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.ui.AdaptyPaywallView
import com.adapty.ui.AdaptyUI
import com.adapty.ui.listeners.AdaptyUiDefaultEventListener
import config.AdConfig
import org.greenrobot.qwerty.common.subscription.BasePaywallActivity
import app.resources2.PaywallData
import subscription.PaywallSettings
import subscription.R
import app.resources2.SubscriptionModule
import extensions.setSafeOnClickListener
import ui.InsetsUtils
import utils.FragmentUtils

abstract class BaseAdaptyPaywallActivity : BasePaywallActivity() {

    private var subsTag: String = ""
    /**
     * Read from the "layout_type" extra in onCreate; only the value 1 sends the user through an
     * interstitial and the "next_activity" screen on close.
     */
    private var layoutType: Int = 2
    /**
     * Used only for the loading timeout, so clearing all its callbacks cancels just that timeout.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Created on first use, when the Adapty paywall view is built in showPaywallData.
     */
    private val eventListener by lazy { PaywallEventListener(this) }

    /**
     * Bridges Adapty paywall UI callbacks to the activity; it calls back into the activity's
     * protected and private helpers, so it holds the activity for the life of the paywall view.
     */
    private class PaywallEventListener(private val activity: BaseAdaptyPaywallActivity) : AdaptyUiDefaultEventListener() {

        override fun onActionPerformed(action: AdaptyUI.Action, context: Context) {
            // The paywall's own close action is treated like a back press: a user cancel, not a
            // load error.
            if (action == AdaptyUI.Action.Close) {
                activity.handleClose(false)
            } else {
                super.onActionPerformed(action, context)
            }
        }

        override fun onLoadingProductsFailure(error: AdaptyError, context: Context): Boolean {
            SubscriptionModule.logError("onLoadingProductsFailure", error)
            activity.handleClose(true)
            // The activity is already closing at this point; the default handler's result is still
            // returned to Adapty.
            return super.onLoadingProductsFailure(error, context)
        }

        override fun onProductSelected(product: AdaptyPaywallProduct, context: Context) {
            activity.trackProductSelected(product)
        }

        override fun onPurchaseStarted(product: AdaptyPaywallProduct, context: Context) {
            activity.trackEvent("cta")
            // A purchase start logs two events, "cta" and the shared continue action, both
            // prefixed with the subs tag.
            activity.trackEvent(SUBSCRIBE_ACTION);
        }

        override fun onPurchaseFailure(error: AdaptyError, product: AdaptyPaywallProduct, context: Context) {
            SubscriptionModule.logError("onPurchaseFailure", error)
            activity.showToast(R.string.mn_subs_purchase_error)
        }

        override fun onPurchaseFinished(
            purchaseResult: AdaptyPurchaseResult,
            product: AdaptyPaywallProduct,
            context: Context
        ) {
            // Only a Success whose profile has active access closes the screen; any other result
            // leaves the paywall open and does nothing.
            when (purchaseResult) {
                is AdaptyPurchaseResult.Success -> {
                    // The module is refreshed before the access check, so the rest of the app sees
                    // the new state.
                    SubscriptionModule.refreshModule()
                    if (SubscriptionModule.hasActiveAccess(purchaseResult.profile)) {
                        SubscriptionModule.trackPurchase(
                            activity,
                            product,
                            purchaseResult,
                            activity.getSubsTag()
                        )
                        activity.onPurchaseSucceeded()
                    }
                }
                else -> {}
            }
        }

        override fun onRestoreStarted(context: Context) {
            activity.trackEvent("paywall_restore");
        }

        override fun onRestoreFailure(error: AdaptyError, context: Context) {
            SubscriptionModule.logError("onRestoreFailure", error)
            activity.showToast(R.string.mn_subs_restore_error)
        }

        override fun onRestoreSuccess(profile: AdaptyProfile, context: Context) {
            // A restore that finds no active access keeps the paywall open and only shows a toast.
            SubscriptionModule.refreshModule()
            if (SubscriptionModule.hasActiveAccess(profile)) {
                activity.showToast(R.string.mn_subs_restore_success)
                activity.dismissPaywall()
            } else {
                activity.showToast(R.string.mn_subs_restore_subscription_missing)
            }
        }
    }

    /**
     * Both fields are set by loadInterstitialAd at the end of onCreate; closePaywall reads them
     * when layoutType is 1.
     */
    private lateinit var intersAd: InterstitialLoader
    private lateinit var intersShowRCKey: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val paywallView = createPaywallView()
        // A subclass view, when given, replaces the built-in loading layout; the Adapty view is
        // later added on top of whichever was set.
        setContentView(paywallView ?: createLoadingView())
        addDebugMenuButton()
        subsTag = intent?.getStringExtra("subs_tag").orEmpty()
        layoutType = intent?.getIntExtra("layout_type", 2) ?: 2
        // Only on first creation, so recreation after a configuration change does not log the
        // screen as seen again.
        if (savedInstanceState == null) {
            Analytics.of(AppContext).logEvent("subscription_screen_seen", null)
            trackEvent("display")
        }
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleClose(false)
                }
            }
        )
        
        val loadingTimeout = PaywallSettings.loadingTimeout(this)
        // If neither a paywall nor a load failure arrives within the timeout, the screen closes as
        // a load error.
        handler.postDelayed({ handleClose(true) }, loadingTimeout)

        val module = SubscriptionModule.getModule()!!
        val debugMode = module.debugMode
        val paywallFlow = SubscriptionModule.getOrCreatePaywallFlow()
        paywallFlow.load(this, debugMode)
        paywallFlow.loadFailed.observe(this) { error ->
            if (error == true) {
                // Both observers cancel the pending timeout before acting, so the screen is never
                // closed twice by the timeout and a result.
                handler.removeCallbacksAndMessages(null)
                handleClose(true)
            }
        }
        paywallFlow.paywallData.observe(this) { paywallData ->
            if (paywallData != null) {
                handler.removeCallbacksAndMessages(null)
                showPaywallData(paywallData)
            }
        }
        loadInterstitialAd()
    }

    /**
     * Resolves the theme attribute to a style; when the theme does not set it, resourceId is 0 and
     * the default loading style is used.
     */
    private fun createLoadingView(): View {
        val typedValue = TypedValue()
        theme.resolveAttribute(R.attr.mn_subs_paywall_loading_layout_style, typedValue, true)
        val styleResId = typedValue.resourceId

        val typedArray = obtainStyledAttributes(
            if (styleResId <= 0) R.style.PaywallLoadingLayoutStyle else styleResId,
            R.styleable.PaywallLoadingLayoutStyle
        )
        val layoutId = typedArray.getResourceId(
            R.styleable.PaywallLoadingLayoutStyle_mn_subs_paywall_layout, 
            R.layout.mn_subs_paywall_loading_layout
        )
        val loadingView = layoutInflater.inflate(layoutId, null)
        val closeButton = loadingView.findViewById<ImageView>(R.id.btn_close)
        
        // Colors, drawables, margins and padding are applied only to the default layout; a custom
        // layout only gets the close-button inset and click handling, so it must still contain
        // btn_close.
        if (layoutId == R.layout.mn_subs_paywall_loading_layout) {
            val progressBar = loadingView.findViewById<ProgressBar>(R.id.progress_bar)
            val loadingText = loadingView.findViewById<TextView>(R.id.loading_text)
            
            // Apply style attributes to the default loading view
            val backgroundColor = typedArray.getColor(R.styleable.PaywallLoadingLayoutStyle_mn_subs_paywall_background, Color.BLACK)
            val progressColor = typedArray.getColor(R.styleable.PaywallLoadingLayoutStyle_mn_subs_paywall_progress_color, Color.WHITE)
            val loadingTextColor = typedArray.getColor(R.styleable.PaywallLoadingLayoutStyle_mn_subs_paywall_loading_text_color, Color.WHITE)
            val closeDrawable = typedArray.getDrawable(R.styleable.PaywallLoadingLayoutStyle_mn_subs_paywall_close_btn_drawable)
            val closeForeground = typedArray.getDrawable(R.styleable.PaywallLoadingLayoutStyle_mn_subs_paywall_close_btn_foreground)
            val horizontalMargin = typedArray.getDimensionPixelSize(
                R.styleable.PaywallLoadingLayoutStyle_mn_subs_paywall_close_btn_horizontal_margin,
                FragmentUtils.dpToPx(this, 8)
            )
            val verticalMargin = typedArray.getDimensionPixelSize(
                R.styleable.PaywallLoadingLayoutStyle_mn_subs_paywall_close_btn_vertical_margin,
                FragmentUtils.dpToPx(this, 8)
            )
            val padding = typedArray.getDimensionPixelSize(
                R.styleable.PaywallLoadingLayoutStyle_mn_subs_paywall_close_btn_padding,
                FragmentUtils.dpToPx(this, 8)
            )

            loadingView.setBackgroundColor(backgroundColor)
            progressBar.indeterminateTintList = ColorStateList.valueOf(progressColor)
            loadingText.setTextColor(loadingTextColor)
            closeButton.setImageDrawable(closeDrawable)
            closeButton.foreground = closeForeground
            val params = closeButton.layoutParams as ViewGroup.MarginLayoutParams
            params.apply {
                leftMargin = horizontalMargin
                rightMargin = horizontalMargin
                topMargin = verticalMargin
                bottomMargin = verticalMargin
            }
            closeButton.layoutParams = params
            closeButton.setPadding(padding, padding, padding, padding)
        }

        // Captured after styling, so the inset is added to the styled top margin: a 24px margin
        // and a 72px top inset give 96px.
        val statusBarMargin = (closeButton.layoutParams as ViewGroup.MarginLayoutParams).topMargin
        InsetsUtils.doOnApplyWindowInsets(closeButton) { view, windowInsets ->
            InsetsUtils.setMargin(view, InsetsUtils.topInset(windowInsets) + statusBarMargin)
        }
        closeButton.setSafeOnClickListener { handleClose(false) }
        // Recycled only after every attribute has been read.
        typedArray.recycle()
        return loadingView
    }

    private fun showPaywallData(paywallData: PaywallData) {
        val paywallViewConfig = paywallData.viewConfiguration
        // Without a view configuration the subclass handles the products (which may be null);
        // "paywall_seen" is logged in both cases.
        if (paywallViewConfig == null) {
            onLoadErrors(paywallData.products)
        } else {
            val paywallView = AdaptyUI.getPaywallView(this, paywallViewConfig, paywallData.paywall, eventListener)
            addPaywallView(paywallView)
        }
        trackEvent("paywall_seen")
    }

    /**
     * Used after a successful restore, so the screen closes with RESULT_OK like a purchase.
     */
    private fun dismissPaywall() {
        closePaywall(true)
    }

    private fun closePaywall(purchaseSucceeded: Boolean) {
        // On any other close the result is left unset, so the caller gets Android's default
        // RESULT_CANCELED.
        if (purchaseSucceeded) {
            setResult(RESULT_OK)
        }
        // Layout type 1 shows an interstitial before leaving unless a purchase succeeded
        if (layoutType == 1) {
            if (purchaseSucceeded) {
                startNextActivity()
                finish()
            } else {
                // The next screen is started and the activity finished only in the callback that
                // runs after the interstitial.
                intersAd.show(AdConfig.getAdKey(this, "paywall_inters"), this, intersShowRCKey) {
                    startNextActivity()
                    finish()
                }
            }
        } else {
            finish()
        }
    }

    private fun loadInterstitialAd() {
        val adLoader = createInterstitialLoader()
        // With no subclass loader, a default InterstitialLoader and a fixed fallback key are used,
        // so intersAd and intersShowRCKey are always set.
        intersShowRCKey = adLoader?.showRcKey() ?: "_dummy_inters_loader_always_disabled"
        intersAd = adLoader?.loadInterstitial(this) ?: InterstitialLoader().load(this)
    }

    private fun addPaywallView(paywallView: AdaptyPaywallView) {
        val contentRoot = findViewById<ViewGroup>(android.R.id.content)
        contentRoot.addView(paywallView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun addDebugMenuButton() {
        // The button is invisible: a bare 48dp View in the bottom-left corner, and only in debug
        // builds.
        if (!FragmentUtils.isDebugBuild(this)) return
        val contentRoot = findViewById<ViewGroup>(android.R.id.content)
        val rootView = FrameLayout(this)
        contentRoot.addView(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val buttonSize = FragmentUtils.dpToPx(this, 48)
        val buttonView = View(this)
        rootView.addView(
            buttonView,
            FrameLayout.LayoutParams(buttonSize, buttonSize, Gravity.BOTTOM or Gravity.LEFT)
        )
        buttonView.setSafeOnClickListener {
            showDebugMenu(buttonView)
        }
    }

    private fun showDebugMenu(anchorView: View) {
        val popupMenu = PopupMenu(this, anchorView)
        popupMenu.setForceShowIcon(true)
        popupMenu.gravity = Gravity.END
        // One menu item per callback key; associateBy maps each added MenuItem back to its key for
        // the click handler.
        val menuItemToCallbackKey = SubscriptionModule.getCallbackKeys()
            .associateBy { callbackKey ->
                popupMenu.menu.add("Access level: $callbackKey")
            }
        popupMenu.setOnMenuItemClickListener {
            // Clicks on items not in the map are not consumed.
            val callbackKey = menuItemToCallbackKey[it] ?: return@setOnMenuItemClickListener false
            // Grants the chosen access level locally, then closes as if a purchase succeeded.
            SubscriptionModule.addEntitlement(this, callbackKey)
            SubscriptionModule.refreshModule()
            closePaywall(true)
            true
        }
        popupMenu.show()
    }

    private fun showToast(stringRes: Int) {
        Toast.makeText(this, stringRes, Toast.LENGTH_SHORT).show()
    }

    private fun startNextActivity() {
        // With no "next_activity" extra nothing is started; a name that does not resolve to a
        // class makes Class.forName throw.
        intent?.getStringExtra("next_activity")?.let { activityClassName ->
            val clazz = Class.forName(activityClassName)
            val activityIntent = Intent(this, clazz)
            startActivity(activityIntent)
        }
    }

    companion object {
        private const val SUBSCRIBE_ACTION = "paywall_continue"

        /**
         * Uses the first dot-separated segment of the product id: "premium.yearly" gives
         * "paywall_premium_clicked", while ".yearly" gives a blank segment and null, so no event
         * is logged.
         */
        private fun AdaptyPaywallProduct.buildClickEventName(): String? {
            return vendorProductId.split(".").firstOrNull()
                ?.takeIf { it.isNotBlank() }
                ?.let { "paywall_" + it + "_clicked" }
        }
    }

    protected fun onPurchaseSucceeded() {
        trackEvent("paywall_purchase_success")
        closePaywall(true)
    }

    /**
     * The flag decides only whether a load-error toast is shown or a cancel is logged; both paths
     * close without a purchase result.
     */
    protected fun handleClose(isLoadingProductsError: Boolean) {
        if (isLoadingProductsError) {
            showToast(R.string.mn_subs_product_load_error)
        } else {
            Analytics.of(AppContext).logEvent("subscription_screen_cancel", null)
            trackEvent("paywall_closed")
        }
        closePaywall(false)
    }

    protected fun getSubsTag(): String = subsTag

    protected fun trackProductSelected(product: AdaptyPaywallProduct) {
        product.buildClickEventName()?.let { trackEvent(it) }
    }

    /**
     * Every event is prefixed with the subs tag: tag "onboarding" and event "display" log
     * "onboarding_display", and an empty tag gives "_display".
     */
    protected fun trackEvent(event: String) {
        Analytics.of(AppContext)
            .logEvent("${subsTag}_$event", null)
    }

    abstract fun createPaywallView(): View?

    abstract fun onLoadErrors(products: List<AdaptyPaywallProduct>?)

    abstract fun createInterstitialLoader(): InterstitialModule?

    override fun onDestroy() {
        // Cancels a pending timeout so it cannot fire after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
