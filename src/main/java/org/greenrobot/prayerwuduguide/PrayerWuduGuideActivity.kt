/*
 * Hosts the prayer and wudu guide. It inflates the layout and wires the NavHostFragment's
 * controller to a title bar and a back button. It loads interstitial and native ads from the
 * configured PrayerWuduGuideModule and pads the root view for system insets. Fragments call
 * showTitle and showInterstitialThen on it. onCreate must create the binding and navController
 * before the ad and banner setup reads them.
 */
package org.greenrobot.prayerwuduguide

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import analytics.Analytics
import app.layout.R
import gb.PrayerWuduGuideBinding
import ads.AdsConfig
import utils.FragmentUtils
import ui.InsetsUtils
import ui.WindowUtils

class PrayerWuduGuideActivity : AppCompatActivity() {

    /**
     * Set in setupNavigation and read by the banner listener and the back callback, so
     * setupNavigation must run first.
     */
    private lateinit var navController: NavController
    private lateinit var binding: PrayerWuduGuideBinding

    private fun setupInjection() {
        // requireInstance throws IllegalStateException if the module was never configured, so the
        // activity cannot start without it.
        val module = PrayerWuduGuideModule.requireInstance()
        module.moduleInters.load(this)
        setupBannerAndNavigation()
    }

    private fun setupWindowInsets() {
        WindowUtils.setLightStatusBars(this, true)
        WindowUtils.setLightNavigationBars(this, true)
        InsetsUtils.doOnApplyWindowInsets(binding.mainCL) { view, insets -> applyInsets(view, insets) }
    }

    private fun applyInsets(view: View, windowInsetsCompat: WindowInsetsCompat) {
        InsetsUtils.applyTopInset(view, InsetsUtils.topInset(windowInsetsCompat))
        InsetsUtils.applyBottomInset(view, InsetsUtils.bottomInset(windowInsetsCompat))
    }

    private fun setupBannerAndNavigation() {
        val adsConfig = AdsConfig.Builder(this).setTextColor(R.color.mn_pwg_txt_dark).build()
        val moduleNative = PrayerWuduGuideModule.requireInstance().moduleNative
        moduleNative.load(this, binding.bottomContainer, adsConfig)
        // Flips on every destination change; stays false while ads are disabled.
        var showBanner = false
        // NavController also calls a newly added listener for the current destination. With ads
        // enabled, the start screen therefore gets true, the next destination false, the one after
        // true, and so on.
        navController.addOnDestinationChangedListener { _, _, _ ->
            showBanner = !showBanner && FragmentUtils.isAdsEnabled()
            updateBannerVisibility(showBanner, this)
        }
    }

    private fun updateBannerVisibility(showBanner: Boolean, activity: PrayerWuduGuideActivity) {
        activity.binding.bottomContainer.visibility = if (!showBanner) View.GONE else View.VISIBLE
    }

    private fun setupNavigation() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostPWG) as NavHostFragment
        navController = navHostFragment.navController

        binding.btnBack.setOnClickListener {
            // Goes through the dispatcher so the toolbar button runs the same callback as system
            // back, analytics event included.
            handleBackClick(this, it)
        }

        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val firebaseAnalytics = Analytics.getInstance(this@PrayerWuduGuideActivity)
                firebaseAnalytics.logEvent("prayer_wudu_guide_back", null)
                // Both "no entry below the current one" and "pop failed" lead here. With no dialog
                // the activity finishes; otherwise each back press alternately shows and dismisses
                // the dialog.
                if (navController.previousBackStackEntry == null || !navController.popBackStack()) {
                    val moduleDialog = PrayerWuduGuideModule.requireInstance().popupDialog
                    if (moduleDialog == null) {
                        finish()
                    } else if (!moduleDialog.isAdded) {
                        moduleDialog.show(supportFragmentManager, "popup_dialog")
                    } else {
                        moduleDialog.dismiss()
                    }
                } else {
                    // A successful pop resets the header to the salah learning title.
                    showTitle(R.string.mn_pwg_txt_salah_learning)
                }
            }
        })
    }

    private fun handleBackClick(activity: PrayerWuduGuideActivity, view: View) {
        activity.onBackPressedDispatcher.onBackPressed()
    }

    fun showTitle(i: Int) {
        binding.tvTitle.setText(i)
    }

    fun showInterstitialThen(cb: () -> Unit) {
        // cb is handed to the interstitial module as its continuation, so the caller's work runs
        // only when that module invokes it.
        PrayerWuduGuideModule.requireInstance().moduleInters.show("prayer_wudu_guide_inters", this) { cb() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // enableEdgeToEdge runs before super.onCreate, and setupNavigation precedes setupInjection
        // because the banner listener reads navController.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = PrayerWuduGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupNavigation()
        setupInjection()
        setupWindowInsets()
    }
}
