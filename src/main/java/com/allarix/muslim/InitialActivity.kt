/*
 * Runs the splash screen: onCreate reads the first-open flag, loads images, stores any
 * notification id and starts a slow 30-second bar. When onInitComplete runs, SplashFlow gets
 * loadAppOpenAd, which either skips ads or loads one whose onFinished replaces the bar with a 500
 * ms run to 100. That run's end calls launchInterstitialFlow, which waits 1.5 s, then shows the ad
 * with getNextIntent as the next screen or launches that screen directly.
 */
package com.allarix.muslim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import app.ayah.AppPrefs
import app.databinding2.ProgressItemBinding
import app.resources2.SubscriptionModule
import subscription.SubscriptionPolicy
import ads.ListenerCallback
import com.bumptech.glide.Glide
import com.allarix.muslim.ui.MainActivity
import com.allarix.muslim.ui.onboarding.OnboardingActivity
import com.allarix.muslim.ui.subscription.SubscriptionActivity
import utils.FragmentUtils
import adcore.InterstitialAds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navigation.Navigator
import onboarding.OnboardingPolicy
import splash.SplashFlow
import org.greenrobot.qwerty.common.splash.BaseSplashActivity

class InitialActivity : BaseSplashActivity() {
    private lateinit var binding: ProgressItemBinding
    /**
     * Overwritten in onCreate from AppPrefs.isFirstOpen before any ad code reads it; it picks both
     * the ad built in loadAppOpenAd and the placement pair in launchInterstitialFlow.
     */
    private var firstLaunch = true
    /**
     * Stays null when ads are skipped; launchInterstitialFlow then launches the next screen itself.
     */
    private var interstitialHandle: InterstitialAds.Handle? = null
    /**
     * Only one bar animation lives at a time: animateProgress cancels the previous one, so the
     * finishing run replaces the 30-second run and starts from wherever it had reached.
     */
    private var progressAnimator: ValueAnimator? = null



    // ── Progress animation ────────────────────────────────────────────────

    private fun animateProgressThenShowAd() {
        animateProgress(
            from = binding.progressIndicator.progress,
            to = 100,
            durationMs = 500,
            onEnd = { launchInterstitialFlow() }
        )
    }

    private fun animateProgress(
        from: Int,
        to: Int,
        durationMs: Long,
        onEnd: (() -> Unit)? = null
    ) {
        // The 30-second run has no end listener, so cancelling it here triggers no navigation.
        progressAnimator?.cancel()
        progressAnimator = ValueAnimator.ofInt(from, to).apply {
            duration = durationMs
            interpolator = DecelerateInterpolator(2.5f)
            addUpdateListener { onProgressUpdate(it) }
            if (onEnd != null) {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) = onEnd()
                })
            }
            start()
        }
    }

    private fun onProgressUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Int
        updateProgress(progress)
    }

    // ── Initialisation ────────────────────────────────────────────────────

    private fun handleNotificationIntent() {
        if (intent.getBooleanExtra("periodic_notification_extra", false)) {
            // A missing id falls back to -1, which is still stored.
            val id = intent.getIntExtra("hadis_ayah_notif_id", -1)
            AppPrefs.setNotifAyahDuaId(this, id)
            Log.d("InitialActivity", "Opened from notification, AyahDua ID: $id")
        } else {
            Log.d("InitialActivity", "Opened normally from app icon")
        }
    }

    private fun loadSplashImages() {
        Glide.with(this).load(R.drawable.img_descap_logo).into(binding.icon)
        Glide.with(this).load(R.drawable.img_rounded_rectangle_29).into(binding.thumbnail)
        binding.progressIndicator.max = 100
    }

    /** Pick the right interstitial placement based on first open and show it after a short delay. */
    private fun launchInterstitialFlow() {
        lifecycleScope.launch {
            val (placementName, remoteKey) = if (firstLaunch) {
                "splash_first_inters" to "splash_inters_enabled"
            } else {
                "splash_inters" to "appopen_splash_enabled"
            }
            // The coroutine belongs to lifecycleScope, so if the activity is destroyed during this
            // wait nothing is shown or launched.
            delay(1500)
            // launchNextScreen runs when the handle is null, as when ads were skipped, and also if
            // show itself yields null.
            interstitialHandle?.show(
                placementName,
                this@InitialActivity,
                remoteKey,
                getNextIntent()
            ) ?: launchNextScreen()
        }
    }

    private fun startProgressAnimation() {
        animateProgress(from = 0, to = 100, durationMs = 30_000)
    }
    private fun updateProgress(progress: Int) {
        // The animated setProgress overload exists only from API 24; older devices jump straight
        // to the value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.progressIndicator.setProgress(progress, true)
        } else {
            binding.progressIndicator.progress = progress
        }

        // For progress 42 the label reads the loading string, a space, then 42%.
        binding.title.text = getString(R.string.loading) + " " + progress + "%"
    }


    /**
     * Checks run in order: an active entitlement goes straight to MainActivity ahead of
     * onboarding, onboarding comes before the paywall, and the paywall needs both isGated and
     * isDue, otherwise MainActivity.
     */
    override fun getNextIntent(): Intent = when {
        SubscriptionModule.hasEntitlements() ->
            Intent(this, MainActivity::class.java)
        OnboardingPolicy.isRequired(this) ->
            Intent(this, OnboardingActivity::class.java)
        SubscriptionPolicy.isGated(this) && SubscriptionPolicy.isDue(this) ->
            Navigator.navigate(this, SubscriptionActivity::class.java, MainActivity::class.java)
        else ->
            Intent(this, MainActivity::class.java)
    }

    override fun onInitComplete() {
        SplashFlow.start(this) { loadAppOpenAd() }
    }

    private fun loadAppOpenAd() {
        // With ads skipped (none in this build, or ad-free) the bar still finishes and routes on.
        if (FragmentUtils.shouldSkipAds(this)) return animateProgressThenShowAd()
        // Both branches end in animateProgressThenShowAd; firstLaunch itself is not changed here,
        // so this run still uses the first-launch placement in launchInterstitialFlow.
        interstitialHandle = if (firstLaunch) {
            // First open: shared interstitial, then mark the first open as done
            AdConfigProvider.createAppOpen(this)
                .onFinished {
                    AppPrefs.setFirstOpen(this)
                    animateProgressThenShowAd()
                }
        } else {
            // Later opens: app-open ad
            ListenerCallback("appopen_splash_enabled", "applovin_appopen_id")
                .onRevenue { MyApplication.trackAdRevenue(it) }
                .load(this)
                .onFinished { animateProgressThenShowAd() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProgressItemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        firstLaunch = AppPrefs.isFirstOpen(this)

        loadSplashImages()
        handleNotificationIntent()
        // This run has no end action; it only shows motion until the ad flow replaces it.
        startProgressAnimation()
    }



}
