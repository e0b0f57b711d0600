/*
 * Hosts the screens of the main_nav_host graph under one shared header (background, title, back
 * button) and a bottom native-ad container. onCreate inflates the binding, then initAds preloads
 * the interstitial and setupNavigation loads the native ad, ties the ad container's visibility to
 * each destination change and installs the back callback. The activity then registers itself so
 * onDestinationChanged restyles the header, and finally pads content for the system bars. Every
 * ad, and the popup dialog, comes from ElifbaModule.requireInstance(), so the module must be
 * initialised before this activity is created or onCreate throws IllegalStateException.
 */
package org.greenrobot.elifba

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

import databinding.ActivityElifbaBinding

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

import ads.AdsConfig
import utils.FragmentUtils

import ui.InsetsUtils
import ui.WindowUtils

class ElifbaActivity : AppCompatActivity(), NavController.OnDestinationChangedListener {

    private lateinit var binding: ActivityElifbaBinding

    var interstitialCounter = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        binding = ActivityElifbaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initAds must run after the binding is assigned, because setupNavigation loads the native
        // ad into binding.bottomContainer.
        initAds()

        // Finding the controller by view id works here only because setContentView has already
        // added the nav host to the hierarchy.
        val navController = Navigation.findNavController(this, R.id.main_nav_host)

        navController.addOnDestinationChangedListener(this)


        // The on-screen button goes through the dispatcher, so it and the system back gesture both
        // reach BackPressCallback.
        binding.backButton.setOnClickListener(this::goBack)

        applyWindowInsets()
    }

    private fun initAds() {
        // Preload the interstitial ad, then set up the native ad and navigation
        ElifbaModule.requireInstance().interstitials.preload(this)
        setupNavigation()
    }

    private fun applyWindowInsets() {
        WindowUtils.setLightStatusBar(this, true)
        WindowUtils.setLightNavigationBar(this, true)
        InsetsUtils.doOnApplyWindowInsets(binding.contentLL, ::applyInsets)
    }

    /**
     * Top padding takes the status-bar inset and bottom padding the navigation-bar inset, so
     * content stays clear of the bars drawn over it after enableEdgeToEdge.
     */
    private fun applyInsets(v: View, insets: WindowInsetsCompat) {
        val statusBarInsets = InsetsUtils.getStatusBarInsets(insets)
        InsetsUtils.setTopPadding(v, statusBarInsets)

        val navigationBarInsets = InsetsUtils.getNavigationBarInsets(insets)
        InsetsUtils.setBottomPadding(v, navigationBarInsets)
    }

    private fun setupNavigation() {
        val config = AdsConfig.Builder(this)
            .setColor(R.color.mn_elf_quiz_green)
            .build()

        ElifbaModule.requireInstance().nativeAds.loadAd(this, binding.bottomContainer, config)

        // The cast throws ClassCastException if main_nav_host does not hold a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val navController = navHostFragment.navController

        // Visibility is decided by FragmentUtils alone; the destination passed in is not
        // consulted.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            binding.bottomContainer.visibility = if (FragmentUtils.isBottomBarVisible()) View.VISIBLE else View.GONE
        }

        // With no lifecycle owner passed, the callback stays registered for the activity's whole
        // life.
        onBackPressedDispatcher.addCallback(
            BackPressCallback(
                navController,
                this
            )
        )
    }

    private fun goBack(v: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun runCallback(function: () -> Unit) {
        function()
    }

    /**
     * The callback is run only when the interstitial module invokes the lambda passed here.
     */
    fun showInterstitial(cb: () -> Unit) {
        ElifbaModule.requireInstance().interstitials.showAd("elifba_inters", this, {
            runCallback(cb)
        })
    }
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val destinationId = destination.id
        // Defaults are reset first, so each destination starts from the vowels background, white
        // title and white back icon. For example, going from homeFragment to arabicLettersFragment
        // drops bg_home because that branch sets only the title. A destination with no branch
        // keeps the previous title text.
        binding.background.setImageResource(R.drawable.bg_harakat_vowels)
        binding.backButton.setImageResource(R.drawable.ic_back_white)
        binding.title.setTextColor(ContextCompat.getColor(this, R.color.mn_elf_white))
        when (destinationId) {
            R.id.homeFragment -> {
                binding.background.setImageResource(R.drawable.bg_home)
                binding.title.setText(getString(R.string.mn_elf_alifba))
                binding.title.setTextColor(ContextCompat.getColor(this, R.color.mn_elf_black))
                binding.backButton.setImageResource(R.drawable.ic_back_black)
            }

            R.id.arabicLettersFragment -> {
                binding.title.setText(getString(R.string.mn_elf_arabic_letters))
            }

            R.id.harakatVowelsFragment -> {
                binding.title.setText(getString(R.string.mn_elf_harakat_vowels_title))
            }

            R.id.quizHomeFragment -> {
                binding.background.setImageResource(R.drawable.bg_home)
                binding.title.setTextColor(ContextCompat.getColor(this, R.color.mn_elf_black))
                binding.title.setText(getString(R.string.mn_elf_quiz))
                binding.backButton.setImageResource(R.drawable.ic_back_black)
            }

            R.id.tanwiinFragment -> {
                binding.title.setText(getString(R.string.mn_elf_tanwiin))
            }

            R.id.lettersLocaitonsFragment -> {
                binding.title.setText(getString(R.string.mn_elf_letters_location))
            }
        }
    }


    /**
     * Enabled from construction, so it takes every back press before the default handling.
     */
    private class BackPressCallback(
        private val navController: NavController,
        private val activity: ElifbaActivity
    ) : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            // The event is logged on every press, including those that finish the activity or
            // toggle the dialog.
            Firebase.analytics.logEvent("elif_ba_back", null)

            // At the start destination there is no previous entry, so nothing is popped. With no
            // popupDialog the activity finishes; otherwise back toggles the dialog, dismissing it
            // if added and showing it if not.
            if (navController.previousBackStackEntry == null || !navController.popBackStack()) {
                val popupDialog = ElifbaModule.requireInstance().popupDialog
                if (popupDialog == null) {
                    activity.finish()
                } else {
                    if (popupDialog.isAdded) {
                        popupDialog.dismiss()
                    } else {
                        popupDialog.show(activity.supportFragmentManager, "popup_dialog")
                    }
                }
            }
        }
    }
}
