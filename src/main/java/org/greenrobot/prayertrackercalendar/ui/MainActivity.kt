/*
 * Hosts the main screen. It inflates the layout, sends the back button to the back dispatcher,
 * starts the consent module and then sets up a bottom native ad banner with its back handling.
 * Back presses from the button and from the system both reach one callback, which logs an event
 * and then finishes the activity or shows or dismisses a popup. The callback is registered only
 * inside setupBottomBanner, so consent initialization must complete that call for back handling to
 * exist.
 */
package org.greenrobot.prayertrackercalendar.ui

import ads.AdsConfig
import analytics.Analytics
import utils.FragmentUtils
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import databinding.ActivityMainBinding
import extensions.setOnClickThrottle
import prayertracker.PrayerTracker
import prayertracker.R

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Going through the dispatcher gives the button the same logging and popup logic as a
        // system back press.
        binding.ivBtnBack.setOnClickThrottle(action = {
            onBackPressedDispatcher.onBackPressed()
        })

        initConsent()
    }

    private fun initConsent() {
        PrayerTracker.get().getConsentModule().init(this)
        setupBottomBanner()
    }

    // Attaches the bottom banner, shows it when enabled and registers the back handling
    private fun setupBottomBanner() {
        val adsConfig = AdsConfig.Builder(this)
            .setDefaultMediaResId(R.drawable.pr_tr_cal_main_green)
            .build()

        PrayerTracker.get().getNativeAdModule().apply {
            setupNativeAdBanner(this@MainActivity, binding.bottomContainer, adsConfig)
        }
        // The banner is always set up, but it is only made visible when shouldShowBanner allows
        // it.
        binding.bottomContainer.visibility = if (FragmentUtils.shouldShowBanner()) View.VISIBLE else View.GONE

        // Back press: finish without a popup, otherwise dismiss or show the popup dialog
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Analytics.getInstance(this@MainActivity).logEvent("prayer_tracker_back", null)
                val popup = PrayerTracker.get().popUpHandler()
                // With no popup the activity finishes. A popup that is already added is dismissed
                // instead of being shown a second time, so the next press after showing it closes
                // it.
                if(popup==null) finish() else if(popup.isAdded) { popup.dismiss() } else {popup.show(supportFragmentManager,"popup_dialog")}
            }
        })
    }
}
