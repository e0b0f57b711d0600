// Stand-in for Adapty's paywall UI listeners (io.adapty:android-ui, not served here).
package com.adapty.ui.listeners

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.ui.AdaptyUI

/**
 * Adapty's own listener also declares callbacks such as onPaywallShown and onRenderingError; this
 * stub declares only these nine, so code that overrides the others has nothing to override here.
 */
interface AdaptyUiEventListener {
    fun onActionPerformed(action: AdaptyUI.Action, context: Context)
    fun onLoadingProductsFailure(error: AdaptyError, context: Context): Boolean
    fun onProductSelected(product: AdaptyPaywallProduct, context: Context)
    fun onPurchaseStarted(product: AdaptyPaywallProduct, context: Context)
    fun onPurchaseFailure(error: AdaptyError, product: AdaptyPaywallProduct, context: Context)
    fun onPurchaseFinished(purchaseResult: AdaptyPurchaseResult, product: AdaptyPaywallProduct, context: Context)
    fun onRestoreStarted(context: Context)
    fun onRestoreFailure(error: AdaptyError, context: Context)
    fun onRestoreSuccess(profile: AdaptyProfile, context: Context)
}

/** Closes the screen on Close, opens a link on OpenUrl, and leaves the other events alone. */
open class AdaptyUiDefaultEventListener : AdaptyUiEventListener {
    override fun onActionPerformed(action: AdaptyUI.Action, context: Context) {
        when (action) {
            is AdaptyUI.Action.Close -> (context as? Activity)?.finish()
            is AdaptyUI.Action.OpenUrl -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action.url)))
        }
    }

    override fun onLoadingProductsFailure(error: AdaptyError, context: Context): Boolean = false
    override fun onProductSelected(product: AdaptyPaywallProduct, context: Context) {}
    override fun onPurchaseStarted(product: AdaptyPaywallProduct, context: Context) {}
    override fun onPurchaseFailure(error: AdaptyError, product: AdaptyPaywallProduct, context: Context) {}
    override fun onPurchaseFinished(purchaseResult: AdaptyPurchaseResult, product: AdaptyPaywallProduct, context: Context) {}
    override fun onRestoreStarted(context: Context) {}
    override fun onRestoreFailure(error: AdaptyError, context: Context) {}
    override fun onRestoreSuccess(profile: AdaptyProfile, context: Context) {}
}
