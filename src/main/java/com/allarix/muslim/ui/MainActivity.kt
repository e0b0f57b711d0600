/*
 * Hosts the app's navigation graph in one activity, shows a native ad strip under it and places a
 * rate dialog and interstitials in front of user actions. onCreate turns on edge-to-edge before
 * super, inflates the layout and then calls initialize(). initialize() gets the NavController,
 * builds the interstitial controller, wires the destination listener and ads, and registers the
 * back callback. Last, it checks for a pending ayah/dua id left by a notification. Fragments call
 * logEvent or showTutorialInterstitial and pass a callback that runs once the dialog or ad
 * finishes. BackCallback uses interstitialShown and the visible fragment to choose what Back does.
 */
package com.allarix.muslim.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import ads.AdsStatus
import adcore.InterstitialAds
import ads.NativeAdStyle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.allarix.muslim.AdConfigProvider
import com.allarix.muslim.ExitAdProvider
import com.allarix.muslim.R
import com.allarix.muslim.room.SavedAyatDuaRepository
import app.databinding2.FragmentContainerBinding
import exit.ExitScreen
import launcher.ScreenLauncher
import org.greenrobot.rate.RateManager
import app.ayah.AppPrefs
import startup.StartupHelper
import extensions.applyPadding
import extensions.doOnApplyWindowInsets
import extensions.systemBarInsets

class MainActivity : AppCompatActivity() {

    /**
     * Set in onCreate before initialize(), so all later code can use it.
     */
    private lateinit var binding: FragmentContainerBinding

    /**
     * Null until initialize(); navigateToAyahDua and BackCallback use safe calls, so before then
     * they do nothing.
     */
    private var navController: NavController? = null

    /**
     * Updated by the destination listener on every navigation.
     */
    private var currentDestination: NavDestination? = null

    /**
     * Read by BackCallback: when true, Back on HomeFragment calls onDrawerClosed instead of
     * closing the drawer or opening the exit screen.
     */
    var interstitialShown = false

    /**
     * Created in initialize(); until then showTutorialInterstitial skips both the ad and its
     * callback.
     */
    private var interstitialManager: InterstitialAds.Controller? = null
    

    // navigation
    private fun setupNavigation() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val navController = navHostFragment.navController

        var isVisible = false
        // The strip is visible only when ads are enabled and the destination is not the ayah/dua
        // screen. For example, ads enabled and ayahDuaFragment gives GONE.
        navController.addOnDestinationChangedListener { _, navDestination, _ ->
            isVisible = AdsStatus.isEnabled() && navDestination.id != R.id.ayahDuaFragment
            binding.nativeContainer.visibility = if (isVisible) View.VISIBLE else View.GONE

            currentDestination = navDestination
        }

        val config = NativeAdStyle.Builder(this)
            .backgroundColor(R.color.bannerAdContainer)
            .strokeColor(R.color.bannerAdContainer)
            .compact()
            .hideIcon()
            .titleLines(2)
            .ctaColor(R.color.bannerAdContainer)
            .rounded()
            .build()

        // Loads the ad into the container under the "admost_native_enabled" flag; visibility is
        // still decided by the listener above.
        AdConfigProvider.loadNativeAd(this, "admost_native_enabled", binding.nativeContainer, config)

        // Loads the exit-dialog native ad during setup under its own flag key.
        ExitAdProvider.loadExitNativeAd(this, "exit_dialog_native_enabled")
    }

    // init
    private fun initialize() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        navController = navHostFragment.navController

        // Built before setupNavigation so it exists before any screen can ask for a tutorial
        // interstitial.
        interstitialManager = AdConfigProvider.createInterstitialController(this)

        setupNavigation()

        StartupHelper.onMainStarted(this)

        // The layout draws behind the system bars after enableEdgeToEdge, so the root is padded by
        // the system bar insets.
        binding.root.doOnApplyWindowInsets(::applyWindowInsets)

        // The callback is enabled from the start, so it handles every Back press.
        onBackPressedDispatcher.addCallback(BackCallback(navHostFragment, this))

        // see if need to open tmp ayah dua
        showAyahDuaFromNotification()
    }

    private fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat) {
        view.applyPadding(windowInsets.systemBarInsets())
    }

    // log event to firebase, then run cb (after the rate dialog and the main interstitial if openAd)
    fun logEvent(eventStr: String, openAd: Boolean, cb: () -> Unit) {
        Firebase.analytics.logEvent(eventStr, null)
        if (openAd) {
            showRateDialog {
                showMainInterstitial(cb)
            }
        } else cb()
    }

    private fun showRateDialog(function: () -> Unit) {
        // The listener's three arguments are ignored; the next step runs whenever RateManager
        // calls back.
        RateManager.create(this) { _, _, _ -> function() }.show("PrayerTimes", 5, 6)
    }

    fun showMainInterstitial(cb: () -> Unit) {
        // cb runs from the completion lambda; "inters_main_enabled" is the flag key passed in.
        AdConfigProvider.showInterstitial("main_inters", this, "inters_main_enabled") { cb() }
    }

    fun showTutorialInterstitial(cb: () -> Unit) {
        interstitialManager?.show("tutorial_popup_inters", this) { cb() }
    }

    private fun postAdLoadEvent() {
        // Opens ExitScreen; BackCallback calls this when Back is pressed on home with the drawer
        // closed.
        ScreenLauncher.open(this, ExitScreen::class.java)
    }

    // handle back button
    class BackCallback(
            private val navHostFragment: NavHostFragment,
            private val activity: MainActivity
    ) : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            // The first child of the nav host's fragment manager is taken as the visible screen.
            when (val fragment = navHostFragment.childFragmentManager.fragments[0]) {
                is HomeFragment -> {
                    if (activity.interstitialShown) {
                        fragment.onDrawerClosed()
                    } else {
                        if (fragment.isDrawerOpen())
                            fragment.closeDrawer()
                        else
                            activity.postAdLoadEvent()
                    }
                }
                else -> activity.navController?.navigateUp()
            }
        }
    }

    /**
     * check for cached tmp ayah dua
     */
    private fun showAyahDuaFromNotification() {
        val prefs = AppPrefs
        val id: Int = prefs.getNotifAyahDuaId(this)
        // -1 means no notification ayah/dua is pending.
        when (id) {
            -1 -> return
        }
        Log.d("MainActivity", "randomHadisAyahId: $id")

        val repo = SavedAyatDuaRepository(this)
        val randomAyah = repo.findById(id)

        val bundle = Bundle()
        bundle.putParcelable("selected_ayat_dua", randomAyah)

        // Resets to -1 so the same item is not opened again on a later start.
        prefs.setNotifAyahDuaId(this, -1)

        Firebase.analytics.logEvent("home_seen_after_ayah_dua_notif", null)

        // Navigation is posted on the main looper with a 500 ms delay instead of running directly
        // inside initialize().
        Handler(Looper.getMainLooper()).postDelayed({
            navigateToAyahDua(bundle)
        }, 500)
    }

    /**
     * navigate to global action - show ayah dua
     */
    private fun navigateToAyahDua(
        bundle: Bundle
    ) {
        // Uses a global action, so it works from any current destination.
        navController?.navigate(R.id.globalToAyahDuaFragment, bundle)
    }

    // on creation
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so edge-to-edge is in place before the window content is
        // set.
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        binding = FragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must come after setContentView, because it looks up the R.id.container fragment in the
        // inflated layout.
        initialize()
    }
}
