/*
 * Hosts the habit tracker's navigation graph in an edge-to-edge window, with a native ad in a
 * bottom container and interstitials shown before some navigations. onCreate inflates the binding
 * and sets it as content, then initInterstitialAds preloads the interstitial and calls
 * setupNavigation, which shows the native ad, ties the bottom container's visibility to each
 * destination change and registers the back handler; setupWindowInsets then applies insets to the
 * root. Every ad and dialog lookup goes through RamadanHabitTrackerModule.getInstance(), which
 * throws unless the module was configured before this activity starts.
 */
package org.greenrobot.ramadanhabittracker

import analytics.Analytics
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ActivityRamadanHabitBinding
import resources.R.color as ColorRes
import resources.R.id as ViewIds
import ads.AdsConfig
import utils.FragmentUtils
import ui.InsetsUtils
import ui.WindowUtils
import core.AppContext

class RamadanHabitActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any setup method reads it; a read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityRamadanHabitBinding

    private fun initInterstitialAds() {
        RamadanHabitTrackerModule.getInstance().interstitialModule.preload(this)
        // Navigation setup runs only from here, so it depends on this method being called after
        // setContentView.
        setupNavigation()
    }

    /**
     * Makes the status and navigation bars transparent and applies
     * system bar and IME insets to the root view.
     */
    private fun setupWindowInsets() {
        WindowUtils.setStatusBarTransparent(this, true)
        WindowUtils.setNavigationBarTransparent(this, true)

        val rootView = binding.root
        InsetsUtils.setOnApplyInsets(rootView) { view, insets ->
            applyInsets(view, insets)
        }
    }

    /**
     * Applies system bar and IME insets to the view.
     */
    private fun applyInsets(
        view: View,
        insets: WindowInsetsCompat
    ) {
        InsetsUtils.applyPadding(view, InsetsUtils.getSystemBarsInsets(insets))
        InsetsUtils.applyMargin(view, InsetsUtils.getImeInsets(insets))
    }

    private fun setupNavigation() {
        val config = AdsConfig.Builder(this)
            .setButtonColor(ColorRes.mn_rht_button_green)
            .build()
        RamadanHabitTrackerModule.getInstance().nativeModule.showNativeAd(
            this,
            binding.bottomContainer,
            config
        )

        // The cast throws if the layout has no fragment with this id or it is not a
        // NavHostFragment.
        val navHostFragment = supportFragmentManager
            .findFragmentById(ViewIds.main_nav_host) as NavHostFragment
        val navController = navHostFragment.navController

        // Each destination change recomputes the banner. With banners allowed it stays shown; when
        // shouldShowBottomBanner is false, the banner stays hidden.
        var isBottomBarShowed = false
        // NavController also calls a new listener at once for the current destination, so
        // visibility is set on start, not only after the first navigation.
        navController.addOnDestinationChangedListener { _, _, _ ->
            isBottomBarShowed = FragmentUtils.shouldShowBottomBanner()
            binding.bottomContainer.visibility =
                if (isBottomBarShowed) View.VISIBLE else View.GONE
        }

        // Back press pops the nav stack, else shows the popup dialog or finishes
        onBackPressedDispatcher.addCallback(
            BackPressedCallback(navController, this)
        )
    }

    /**
     * cb runs only from the interstitial module's completion lambda, so the caller's action waits
     * until that module invokes it.
     */
    fun showInterstitialThen(cb: () -> Unit) {
        RamadanHabitTrackerModule.getInstance().interstitialModule.showInterstitial(
            "ramadan_habit_tracker_inters",
            this
        ) {
            cb()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityRamadanHabitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must follow setContentView because setupNavigation reads binding.bottomContainer and
        // finds the nav host fragment.
        initInterstitialAds()
        setupWindowInsets()
    }

    /**
     * Created enabled, so it takes every back press while the activity is started.
     */
    private class BackPressedCallback(
        private val navController: NavController,
        private val activity: RamadanHabitActivity
    ) : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Logged on every back press, before the outcome is decided.
            Analytics.getInstance(AppContext.application).logEvent("ramadan_habit_tracker_back", null)
            // Popping is tried only when an entry lies below the current one; on the start
            // destination previousBackStackEntry is null, the && short-circuits and isFinished is
            // false.
            val isFinished = navController.previousBackStackEntry != null && navController.popBackStack()

            // If we can't pop the back stack, toggle the popup dialog or close the activity
            if (!isFinished) {
                val dialog = RamadanHabitTrackerModule.getInstance().popupDialog
                if (dialog == null) {
                    activity.finish()
                } else {
                    // Back toggles the dialog: a press while it is shown dismisses it, and the
                    // next press on the start destination shows it again.
                    if (dialog.isAdded) dialog.dismiss()
                    else dialog.show(activity.supportFragmentManager, "popup_dialog")
                }
            }
        }
    }

}
