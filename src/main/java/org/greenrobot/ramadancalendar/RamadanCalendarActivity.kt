/*
 * Hosts the Ramadan calendar navigation graph and holds the city and calculation-method ids read
 * from the launching intent. The on-screen back button and the system back both go through one
 * dispatcher callback. That callback logs the press, pops the navigation stack when it can, and
 * otherwise toggles the module's popup dialog or finishes the activity. A native ad from the
 * module fills the bottom container.
 */
package org.greenrobot.ramadancalendar

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavController
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import ads.AdsConfig
import ads.Helper
import databinding.RamadanCalendarBinding

class RamadanCalendarActivity : AppCompatActivity() {

    private lateinit var binding: RamadanCalendarBinding

    private lateinit var navController: NavController

    var cityId: String? = null
        private set
    var calculateMethodId: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cityId = intent?.getStringExtra("city_id")
        calculateMethodId = intent?.getStringExtra("calculate_method_id")
        binding = RamadanCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupNavigation()
        setupBottomBanner()
    }

    private fun setupNavigation() {
        // The layout must hold a NavHostFragment with this id; a missing or different fragment
        // makes the cast throw.
        val navHostFragment = supportFragmentManager.findFragmentById(
            R.id.fragmentContainerViewRC
        ) as NavHostFragment
        navController = navHostFragment.navController

        // Sending the click through the dispatcher gives the button the same logging and popping
        // behavior as the system back.
        binding.backButton.setOnClickListener { handleBackClick(it) }
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val analytics = Firebase.analytics
                analytics.logEvent("ramadan_calendar_back", null)
                // Only when navigation cannot go back: finish or toggle the popup dialog
                if (!navController.navigateUp()) {
                    // At the graph's root with a dialog registered, repeated presses show and
                    // dismiss it in turn, so the activity only finishes when popupDialog is null.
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
    }

    private fun setupBottomBanner() {
        val config = AdsConfig.Builder(this)
            .setColor(R.color.rm_cl_txt_dark)
            .build()
        RamadanCalendarModule.getInstance().moduleNative.show(
            this,
            binding.bottomContainer,
            config
        )

        // Checked only once, when the activity is created.
        binding.bottomContainer.isVisible = Helper.isInternetConnected()
    }

    private fun handleBackClick(view: View) {
        // Runs the enabled callbacks registered on the dispatcher, the same path as the system
        // back.
        onBackPressedDispatcher.onBackPressed()
    }

    companion object
}
