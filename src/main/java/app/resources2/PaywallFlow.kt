package app.resources2

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.adapty.ui.AdaptyUI
import com.adapty.utils.AdaptyResult

/**
 * Loads the paywall, its products and its view configuration once, for the splash or onboarding
 * prefetch and the paywall screen to share. paywallData gets the result, loadFailed true when the
 * paywall could not be had.
 */
class PaywallFlow {
    private val data = MutableLiveData<PaywallData?>()
    val paywallData: LiveData<PaywallData?> get() = data

    private val failed = MutableLiveData<Boolean>()
    val loadFailed: LiveData<Boolean> get() = failed

    private var loading = false

    fun load(context: Context, debugMode: Boolean) {
        if (loading || data.value != null) return
        loading = true
        failed.value = false
        SubscriptionModule.fetchPaywall(context) { paywall ->
            if (paywall == null) {
                loading = false
                failed.postValue(true)
                return@fetchPaywall
            }
            SubscriptionModule.fetchProducts(paywall) { products ->
                AdaptyUI.getViewConfiguration(paywall) { result ->
                    loading = false
                    data.postValue(PaywallData(paywall, (result as? AdaptyResult.Success)?.value, products))
                }
            }
        }
    }
}
