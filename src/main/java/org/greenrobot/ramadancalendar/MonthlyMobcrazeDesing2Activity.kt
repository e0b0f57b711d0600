/*
 * Hosts a navigation-graph screen and reads the city and calculation-method ids from the launching
 * intent, exposing them read-only. A back press first tries to pop the navigation stack. At the
 * graph's root it toggles the module's popup dialog, or finishes the activity when no dialog is
 * registered. A native ad from the module fills the bottom container. The root layout is padded by
 * the system-bar insets because the window is drawn edge to edge.
 */
package org.greenrobot.ramadancalendar

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavController
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import ads.AdsConfig
import ads.Helper
import ui.InsetsUtils
import ui.WindowUtils
import databinding.MonthlyMobcrazeDesing2Binding

class MonthlyMobcrazeDesing2Activity : AppCompatActivity() {

    private lateinit var binding: MonthlyMobcrazeDesing2Binding

    private lateinit var navController: NavController

    var cityId: String? = null
        private set
    var calculateMethodId: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before the content view is set so the window draws behind the status and
        // navigation bars; setupWindowInsets pads mainLL to make up for it.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // The keys match the ones RamadanCalendarModule.startPrayerTimes writes; if an extra is
        // absent, the field stays null.
        cityId = intent?.getStringExtra("city_id")
        calculateMethodId = intent?.getStringExtra("calculate_method_id")
        binding = MonthlyMobcrazeDesing2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // The layout must hold a NavHostFragment under this id, otherwise the cast fails and
        // onCreate throws.
        val navHostFragment = supportFragmentManager.findFragmentById(
            R.id.fragmentContainerViewRCMobcraze
        ) as NavHostFragment
        navController = navHostFragment.navController

        // Enabled from the start, so it takes every back press, system or gesture, and logs the
        // event before deciding what to do.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val analytics = Firebase.analytics
                analytics.logEvent("ramadan_calendar_back", null)
                // Only when navigation cannot go back: finish or toggle the popup dialog
                if (!navController.navigateUp()) {
                    // With a dialog registered, the activity never finishes from back: at the
                    // root, the first press shows the dialog and the next press, while it is
                    // added, dismisses it, and so on.
                    val dialog = RamadanCalendarModule.getInstance().popupDialog
                    if (dialog != null) {
                        if (dialog.isAdded) {
                            dialog.dismiss()
                        } else {
                            dialog.show(supportFragmentManager, "popup_dialog")
                        }
                    } else {
                        finish()
                    }
                }
            }
        })

        setupBottomBanner()
        setupWindowInsets()
    }

    private fun setupWindowInsets() {
        WindowUtils.setupStatusBar(this, true)
        WindowUtils.setupNavigationBar(this, true)

        // Insets ko handle karne ke liye
        InsetsUtils.doOnApplyInsets(binding.mainLL) { view, insets ->
            val bars = InsetsUtils.systemBarInsets(insets)
            InsetsUtils.applyPadding(view, bars)
        }
    }

    private fun setupBottomBanner() {
        val config = AdsConfig.Builder(this)
            .setColor(R.color.rm_cl_blue)
            .build()
        RamadanCalendarModule.getInstance().moduleNative.show(
            this,
            binding.bottomContainer,
            config
        )

        // Connectivity is checked once at creation, and the container is not updated if the
        // connection changes later.
        binding.bottomContainer.isVisible = Helper.isInternetConnected()
    }

    companion object
}
