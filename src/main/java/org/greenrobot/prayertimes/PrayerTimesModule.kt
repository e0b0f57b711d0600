/*
 * Holds the process-wide configuration that PrayerTimesActivity reads: the application, the
 * interstitial and native ad modules, and an optional popup dialog used on the last back press.
 * The host calls configure or register once, then uses the start helpers, which each store the
 * dialog and launch the activity with a start-destination extra. requireInstance throws until
 * configure has run, so both the activity and the database queries depend on that order. The query
 * helpers run on the IO dispatcher and return the id of the selected database row, or null.
 */
package org.greenrobot.prayertimes

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import callback.NotificationReadiness
import ads.InterstitialModule
import ads.NativeAdModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.prayertimes.database.PtDatabase

/**
 * Singleton configured by the host app before PrayerTimesActivity is launched.
 */
class PrayerTimesModule private constructor(
    val application: Application,
    val interstitials: InterstitialModule,
    val nativeAds: NativeAdModule,
    val mainActivityClass: Class<*>,
    val launchIntent: Intent?,
) {
    /**
     * Written only by the start helpers; each call replaces it, and null clears an earlier dialog.
     */
    var popupDialog: DialogFragment? = null
        private set

    init {
        // Registers a no-op callback.
        NotificationReadiness.register { }
    }

    companion object {
        /**
         * A later configure call replaces the earlier instance.
         */
        private var instance: PrayerTimesModule? = null

        fun configure(
            application: Application,
            moduleInters: InterstitialModule,
            moduleNative: NativeAdModule,
            mainActivityClass: Class<*>,
            intent: Intent?,
        ) {
            instance = PrayerTimesModule(
                application = application,
                interstitials = moduleInters,
                nativeAds = moduleNative,
                mainActivityClass = mainActivityClass,
                launchIntent = intent,
            )
        }

        /** The app's start registers the module with its ad flags; no ad network is linked. */
        fun register(app: Application, interstitialEnabled: Boolean, nativeEnabled: Boolean,
                     parentActivity: Class<*>, qiblaIntent: Intent?) =
            configure(app, InterstitialModule(), NativeAdModule(), parentActivity, qiblaIntent)

        /**
         * Throws IllegalStateException from error() when configure has not been called.
         */
        fun requireInstance(): PrayerTimesModule =
            instance ?: error("PrayerTimesModule is not configured")

        suspend fun queryCity(): String? {
            return withContext(Dispatchers.IO) {
                // Runs on Dispatchers.IO and returns the id of calculateMethodDao's selected row,
                // or null when none is selected.
                PtDatabase.getDatabase(requireInstance().application, this).calculateMethodDao.getSelected()?.id
            }
        }

        /**
         * Reads locationDao, not calculateMethodDao. Returns null when no location is current.
         */
        suspend fun queryCityCode(): String? {
            return withContext(Dispatchers.IO) {
                PtDatabase.getDatabase(requireInstance().application, this).locationDao.getSelected()?.id
            }
        }


        /** Open PrayerTimesActivity on the home (prayer-times) screen. */
        fun startHome(context: Context, dialog: DialogFragment? = null) {
            // Set before the activity starts, so its back handler sees this dialog.
            requireInstance().popupDialog = dialog
            val intent = android.content.Intent(context, PrayerTimesActivity::class.java)
            // This value matches no branch in resolveStartDestination, so the activity starts on
            // homeFragment through its fallback.
            intent.putExtra("start_destination", "destination_home")
            context.startActivity(intent)
        }


        /** Open PrayerTimesActivity directly on the city-picker screen. */
        fun startCity(context: Context, dialog: DialogFragment? = null) {
            requireInstance().popupDialog = dialog
            val intent = android.content.Intent(context, PrayerTimesActivity::class.java)
            intent.putExtra("start_destination", "destination_city")
            context.startActivity(intent)
        }

        /**
         * Same flow as the other start helpers, opening mortysSearchCityFragment with its own top
         * bar.
         */
        fun startCityMortys(context: Context, dialog: DialogFragment? = null) {
            requireInstance().popupDialog = dialog
            val intent = android.content.Intent(context, PrayerTimesActivity::class.java)
            intent.putExtra("start_destination", "destination_city_mortys")
            context.startActivity(intent)
        }

        fun startMortysHome(context: Context, dialog: DialogFragment? = null) {
            requireInstance().popupDialog = dialog
            val intent = android.content.Intent(context, PrayerTimesActivity::class.java)
            intent.putExtra("start_destination", "destination_mortys_home")
            context.startActivity(intent)
        }

        /**
         * Opens mortysReminderFragment, where the settings and calendar icons are hidden.
         */
        fun startMortysReminder(context: Context, dialog: DialogFragment? = null) {
            requireInstance().popupDialog = dialog
            val intent = android.content.Intent(context, PrayerTimesActivity::class.java)
            intent.putExtra("start_destination", "destination_mortys_reminder")
            context.startActivity(intent)
        }

        /** Open PrayerTimesActivity directly on the reminder screen. */
        fun startReminder(context: Context, dialog: DialogFragment? = null) {
            requireInstance().popupDialog = dialog
            val intent = android.content.Intent(context, PrayerTimesActivity::class.java)
            intent.putExtra("start_destination", "destination_reminder")
            context.startActivity(intent)
        }
    }

}
