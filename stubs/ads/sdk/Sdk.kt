// Stand-ins for the SDK's consent manager, remote config and ad-provider registry. Consent is
// not required; remote config answers the app's own defaults (utils.ConfigStore) with no remote
// fetch; no ad provider is registered.
package sdk

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.function.Consumer

object LocationLookupResult {
    private val status = MutableLiveData<Boolean?>(true)
    fun requestConsent(activity: Activity, done: (Boolean) -> Unit) = done(true)
    fun consentStatus(): LiveData<Boolean?> = status
}

object RemoteConfig {
    /** Answers on the main thread's next turn, as a fetch does, with the defaults in place. */
    fun fetch(done: (Boolean) -> Unit) {
        android.os.Handler(android.os.Looper.getMainLooper()).post { done(true) }
    }

    /** The app's own defaults, as utils.ConfigStore holds them. */
    @JvmStatic fun getString(context: Context, key: String) = utils.ConfigStore.getString(context, key)
    @JvmStatic fun isEnabled(context: Context, key: String) = utils.ConfigStore.getBoolean(context, key)
}

/** The registry of the ad provider in use; none is registered in this build. */
class SavedCity private constructor() {
    interface AdProvider {
        fun getName(): String
        fun initialize(activity: Activity, done: (Boolean) -> Unit)
    }

    fun getAdProvider(): AdProvider? = null
    fun getConsentListener(): Consumer<(Boolean) -> Unit>? = null
    fun onSkipAction(): Consumer<Activity>? = null

    companion object {
        fun getCurrent(): SavedCity? = null
        fun current(): SavedCity? = null
    }
}
