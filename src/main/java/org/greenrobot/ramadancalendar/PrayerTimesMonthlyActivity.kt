/*
 * Shows the monthly prayer-times screen from a single layout with no navigation graph, reading the
 * city and calculation-method ids from the intent. Each back press is logged. It then toggles the
 * module's popup dialog, or finishes the activity when none is registered. A native ad tinted with
 * the top green color fills the bottom container.
 */
package org.greenrobot.ramadancalendar

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import ads.AdsConfig
import ads.Helper
import databinding.PrayerTimesMonthlyBinding

class PrayerTimesMonthlyActivity : AppCompatActivity() {

    private lateinit var binding: PrayerTimesMonthlyBinding

    var cityId: String? = null
        private set
    var calculateMethodId: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cityId = intent?.getStringExtra("city_id")
        calculateMethodId = intent?.getStringExtra("calculate_method_id")

        binding = PrayerTimesMonthlyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Firebase.analytics
                    .logEvent("ramadan_calendar_back", null)
                // With no back stack to pop, every press lands here: if a dialog is registered,
                // presses alternate between showing and dismissing it. getInstance throws
                // IllegalStateException if the module was never configured.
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
        })
        setupBottomBanner()
    }

    private fun setupBottomBanner() {
        val config = AdsConfig.Builder(this)
            .setColor(R.color.rm_cl_top_green)
            .build()
        RamadanCalendarModule.getInstance().moduleNative.show(
            this,
            binding.bottomContainer,
            config
        )

        // The visibility is decided once from the connection state at creation.
        binding.bottomContainer.isVisible = Helper.isInternetConnected()
    }

    companion object
}
