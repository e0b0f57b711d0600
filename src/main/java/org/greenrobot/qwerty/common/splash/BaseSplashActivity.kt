/*
 * Runs app start-up behind a splash screen: on a fresh launch it logs a start event, resets rate
 * counters and bumps the stored open count, then starts consent, remote config and ad-provider
 * initialization as coroutines in the activity's lifecycle scope. When deferring, it waits for
 * consent first, then for remote config and ad init, records a total timing and calls
 * onInitComplete. Otherwise it starts ad init, runs the configured action and calls onInitComplete
 * at once without waiting. Subclasses supply onInitComplete and getNextIntent, and
 * launchNextScreen ties them to the startActivity override, which wraps intents and may log
 * tutorial events.
 */
package org.greenrobot.qwerty.common.splash

import ads.AdInitAction
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import org.greenrobot.qwerty.common.onboarding.BaseOnboardingActivity
import org.greenrobot.rate.RateCounterHelper
import utils.FragmentUtils
import sdk.LocationLookupResult
import sdk.RemoteConfig
import sdk.SavedCity

/**
 * Base splash activity that handles SDK initialization and ad consent.
 */
abstract class BaseSplashActivity : AppCompatActivity() {

    /**
     * These fields are static, so one value is shared by every splash instance in the process and
     * must be set before onCreate to take effect.
     */
    companion object {
        /**
         * Action run on the splash activity when initialization is not deferred.
         */
        private var adInitAction: AdInitAction = AdInitAction { _ -> }

        /**
         * Set the action run when initialization is not deferred.
         */
        fun setAdInitAction(action: AdInitAction) {
            adInitAction = action
        }

        /**
         * Whether the splash screen waits for consent, remote config and ad initialization.
         */
        private var deferInit = true

        /**
         * Set whether the splash screen waits for the initializations.
         */
        fun setDeferInit(defer: Boolean) {
            deferInit = defer
        }

        private const val LOG_TAG = "QW_BaseSplash"
        private const val EVENT_SPLASH_STARTED = "splash_started"
        /**
         * Base names only; logInitStarted and logInitResult append "_started", "_success" or
         * "_failure" before recording.
         */
        private const val INIT_NAME_ADMOST_SETUP = "admost_init"
        private const val INIT_NAME_REMOTE_CONFIG = "remote_config_init"
        private const val INIT_NAME_CONSENT = "consent_init"
        private const val INIT_NAME_TOTAL_FINISHED = "sdk_init_complete"
    }

    /**
     * Called before SDK initialization, regardless of the [deferInit] value.
     */
    protected open fun onBeforeInit() {}

    /**
     * Event name logged when the splash starts; empty uses the default event.
     */
    open fun getScreenName(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        val initStartTime = System.currentTimeMillis()
        // Consent time counted from when consent status turned true until the consent callback;
        // later timings add it to initStartTime, and it stays 0 if the status never became true.
        var timeAfterInit = 0L
        var consentRequestStartTime: Long? = null

        val decorView = window?.decorView
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // A null bundle means a fresh creation, not a recreation after a configuration change, so
        // these one-time steps are not repeated on rotation.
        if (savedInstanceState == null) {
            logSplashStarted()
        }

        // Runs before any initialization starts, in both the deferred and non-deferred paths.
        onBeforeInit()
        FragmentUtils.onSplashCreated()
        if (savedInstanceState == null) {
            resetRateCounters()
            incrementAppOpenCount()
        }
        checkAdMostInit(initStartTime)
        lifecycleScope.launch {
            // Every branch resumes with true, whatever the result, so awaiting this never fails or
            // hangs on a bad consent result.
            val consentDeferred = async {
                suspendCoroutine { cont ->
                    if (!adsAvailable()) {
                        Log.d(LOG_TAG, "Ads don't exist. Skipping ads consent request")
                        cont.resume(true)
                    } else {
                        logInitStarted(INIT_NAME_CONSENT, initStartTime)
                        LocationLookupResult.requestConsent(this@BaseSplashActivity) { result ->
                            consentRequestStartTime?.let {
                                timeAfterInit += (System.currentTimeMillis() - it)
                            }
                            logInitResult(INIT_NAME_CONSENT, result, initStartTime + timeAfterInit)
                            // Advancing even if there's an error
                            cont.resume(true)
                        }
                    }
                }
            }

            // Started immediately, so the remote config fetch runs alongside the consent request.
            val r1 = async {
                suspendCoroutine { cont ->
                    logInitStarted(INIT_NAME_REMOTE_CONFIG, initStartTime)
                    RemoteConfig.fetch { result ->
                        logInitResult(INIT_NAME_REMOTE_CONFIG, result, initStartTime)
                        // Advancing despite error
                        cont.resume(true)
                    }
                }
            }

            // Lazy so ad init does not begin with the others: in the deferred path awaitAll(r1,
            // r2) starts it only after consent has finished, and otherwise r2.start() below starts
            // it.
            val r2 = async(start = CoroutineStart.LAZY) {
                suspendCoroutine { cont ->
                    val provider = SavedCity.getCurrent()?.getAdProvider()
                    // No current city or no provider means nothing to initialize, so it completes
                    // at once.
                    if (provider == null) {
                        cont.resume(true)
                    } else {
                        Log.d(LOG_TAG, "Ads initializing: ${provider.getName()}")
                        val initName = provider.getName() + "_init"
                        logInitStarted(initName, initStartTime + timeAfterInit)
                        provider.initialize(this@BaseSplashActivity) { result ->
                            logInitResult(initName, result, initStartTime + timeAfterInit)
                            // Advancing even if there's an error
                            cont.resume(true)
                        }
                    }
                }
            }

            if (deferInit) {
                // Awaited separately so the ad provider starts only once consent is settled.
                awaitAll(consentDeferred)
                awaitAll(r1, r2)
                FragmentUtils.recordTiming(this@BaseSplashActivity, INIT_NAME_TOTAL_FINISHED, initStartTime + timeAfterInit)
                onInitComplete()
            } else {
                // Consent and remote config are still running here but are not awaited;
                // onInitComplete runs before any of them finish.
                r2.start()
                adInitAction.init(this@BaseSplashActivity)
                onInitComplete()
            }
        }

        // Tied to this activity's lifecycle; each true emission overwrites the start time that the
        // consent callback measures from.
        LocationLookupResult.consentStatus().observe(this) { result ->
            if (result == true) {
                consentRequestStartTime = System.currentTimeMillis()
            }
        }
        // An enabled callback consumes back presses, so pressing back only logs an event and does
        // not close the splash.
        onBackPressedDispatcher.addCallback(this, BackPressCallback())
    }

    /**
     * Logs the AdMost setup timing when a setup consumer is configured.
     */
    private fun checkAdMostInit(startTime: Long) {
        // Without a consent listener nothing is logged and no setup timing is recorded.
        val consentManager = SavedCity.getCurrent()?.getConsentListener() ?: return
        logInitStarted(INIT_NAME_ADMOST_SETUP, startTime)
        consentManager.accept { result ->
            logInitResult(INIT_NAME_ADMOST_SETUP, result, startTime)
        }
    }

    /**
     * Called when the initializations are complete, or right away when they are not deferred.
     * Implementations are expected to move to the next screen.
     */
    abstract fun onInitComplete()

    /**
     * Return the intent for the main screen to launch after splash.
     */
    abstract fun getNextIntent(): Intent

    /**
     * Launch the next screen (unless an intent is consumed).
     */
    fun launchNextScreen() {
        // When FragmentUtils reports a skip, the splash neither starts the next intent nor
        // finishes.
        if (!FragmentUtils.shouldSkipNext(this)) {
            startActivity(getNextIntent())
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Done on every resume because the bars can come back after the activity is covered or the
        // user swipes them in.
        hideSystemBars()
    }

    private fun hideSystemBars() {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }

    /**
     * Start an activity with tutorial interception if applicable.
     */
    override fun startActivity(intent: Intent?, options: Bundle?) {
        // The wrapped intent is what gets started, but the checks below inspect the intent as
        // passed in.
        super.startActivity(FragmentUtils.wrapIntent(this, intent), options)
        if (intent != null)
            // Only intents with an explicit component are checked; implicit intents log nothing.
            intent.component?.let { component ->
                // log only for first party activities
                if (component.className.startsWith(packageName)
                    || component.className.startsWith("org.greenrobot.")
                ) {
                    try {
                        // A class name that cannot be loaded is silently ignored by the empty
                        // catch.
                        val activity = Class.forName(component.className)
                        // Landing on anything other than an onboarding activity counts as skipping
                        // the tutorial, so both tutorial events are sent together.
                        if (!BaseOnboardingActivity::class.java.isAssignableFrom(activity)) {
                            Log.d(LOG_TAG, "Tutorial skipped. Sending tutorial firebase events.")
                            Firebase.analytics.logEvent("tutorial_started", null)
                            Firebase.analytics.logEvent("tutorial_finished", null)
                        }
                    } catch (_: ClassNotFoundException) {}
                }
            }
    }

    private fun incrementAppOpenCount() {
        val store = AppOpenStore.getOrCreate(this@BaseSplashActivity)
        // The counter update runs on the IO dispatcher so the preferences read and write stay off
        // the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            store.incrementOpenCount()
        }
    }

    private fun adsAvailable(): Boolean {
        // Ads count as available when the current city has a provider, or else when the AdMost
        // loader class is on the classpath; no current city means no ads.
        val city = SavedCity.getCurrent() ?: return false
        if (city.getAdProvider() != null) return true
        return try {
            Class.forName("org.greenrobot.qwerty.admost.AdMostIntersLoader")
            true
        } catch (_: ClassNotFoundException) {
            false
        }
    }

    private fun logSplashStarted() {
        val screenName = getScreenName()
        // An empty screen name falls back to "splash_started".
        val eventName = if (screenName.isEmpty()) EVENT_SPLASH_STARTED else screenName
        Firebase.analytics.logEvent(eventName, null)
    }

    private fun resetRateCounters() {
        // Reset counters via reflection
        try {
            // Invoked reflectively as a static method with a null receiver; any failure is logged
            // and start-up continues.
            RateCounterHelper::class.java.getMethod("resetCounters").invoke(null)
        } catch (e: Exception) {
            Log.e(LOG_TAG, "RateCounterHelper.resetCounters call failed", e)
        }
    }

    private fun logInitResult(name: String, result: Boolean, startTimeMillis: Long) {
        // For example, "consent_init" with a false result is recorded as "consent_init_failure".
        val resultSuffix = if (result) "_success" else "_failure"
        FragmentUtils.recordTiming(this, name + resultSuffix, startTimeMillis)
    }

    private fun logInitStarted(name: String, startTimeMillis: Long) {
        FragmentUtils.recordTiming(this, name + "_started", startTimeMillis)
    }


    /**
     * Enabled from construction, so it intercepts back presses for as long as the splash is
     * registered with the dispatcher.
     */
    class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            Firebase.analytics.logEvent("splash_back_pressed", null)
        }
    }
}
