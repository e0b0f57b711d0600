// Stand-in for Adapty's paywall UI (io.adapty:android-ui, not served here): a plain view that
// lists the paywall's products with a buy button each, a restore button and a close button, and
// reports each tap to the event listener, buying and restoring through the Adapty stand-in.
package com.adapty.ui

import android.app.Activity
import android.content.Context
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.ui.listeners.AdaptyUiEventListener
import com.adapty.utils.AdaptyResult

object AdaptyUI {
    class LocalizedViewConfiguration(val paywall: AdaptyPaywall)

    sealed class Action {
        object Close : Action()
        class OpenUrl(val url: String) : Action()
    }

    /**
     * Answers at once, on the caller's thread, with a configuration that only wraps the paywall;
     * Adapty's UI SDK loads the view configuration from its servers, and that load can fail.
     */
    fun getViewConfiguration(paywall: AdaptyPaywall, callback: (AdaptyResult<LocalizedViewConfiguration>) -> Unit) {
        callback(AdaptyResult.Success(LocalizedViewConfiguration(paywall)))
    }

    fun getPaywallView(
        activity: Activity,
        viewConfiguration: LocalizedViewConfiguration,
        paywall: AdaptyPaywall,
        eventListener: AdaptyUiEventListener
    ): AdaptyPaywallView {
        val view = AdaptyPaywallView(activity)
        Adapty.getPaywallProducts(paywall) { result ->
            when (result) {
                is AdaptyResult.Success -> view.show(activity, paywall, result.value, eventListener)
                is AdaptyResult.Error -> eventListener.onLoadingProductsFailure(result.error, activity)
            }
        }
        return view
    }
}

class AdaptyPaywallView(context: Context) : FrameLayout(context) {
    internal fun show(activity: Activity, paywall: AdaptyPaywall, products: List<AdaptyPaywallProduct>, listener: AdaptyUiEventListener) {
        setBackgroundColor(0xFF10251A.toInt())
        val column = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL; setPadding(48, 96, 48, 48) }
        column.addView(Button(activity).apply {
            text = "✕"
            setOnClickListener { listener.onActionPerformed(AdaptyUI.Action.Close, activity) }
        })
        column.addView(TextView(activity).apply { text = paywall.name; textSize = 24f; setTextColor(0xFFFFFFFF.toInt()) })
        products.forEach { product ->
            column.addView(Button(activity).apply {
                text = product.localizedTitle + " · " + product.price.localizedString
                tag = product.vendorProductId
                setOnClickListener { buy(activity, product, listener) }
            })
        }
        column.addView(Button(activity).apply {
            text = "Restore"
            setOnClickListener { restore(activity, listener) }
        })
        addView(column)
    }

    private fun buy(activity: Activity, product: AdaptyPaywallProduct, listener: AdaptyUiEventListener) {
        listener.onProductSelected(product, activity)
        listener.onPurchaseStarted(product, activity)
        Adapty.makePurchase(activity, product) { result ->
            when (result) {
                is AdaptyResult.Success -> listener.onPurchaseFinished(result.value, product, activity)
                is AdaptyResult.Error -> listener.onPurchaseFailure(result.error, product, activity)
            }
        }
    }

    private fun restore(activity: Activity, listener: AdaptyUiEventListener) {
        listener.onRestoreStarted(activity)
        Adapty.restorePurchases { result ->
            when (result) {
                is AdaptyResult.Success -> listener.onRestoreSuccess(result.value, activity)
                is AdaptyResult.Error -> listener.onRestoreFailure(result.error, activity)
            }
        }
    }
}
