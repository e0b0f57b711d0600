package com.allarix.muslim

import android.app.Application
import android.content.Intent
import app.resources2.SubscriptionModule
import ads.AppLovinInitializer
import adsettings.AdsSettings
import analytics.ModuleRegistry
import mediation.AdMostSdk
import adcore.AdsInitializer
import utils.FragmentUtils
import adcore.RevenueTracker
import org.greenrobot.nearbymosque.NearbyMosqueModule
import org.greenrobot.periodicnotification.PeriodicNotifier
import org.greenrobot.staticnotification.StaticNotification
import org.greenrobot.tasbeehcounter.LansalorModule
import org.greenrobot.prayertimes.PrayerTimesModule
import org.greenrobot.prayerwuduguide.PrayerWuduGuideModule
import org.greenrobot.ramadancalendar.RamadanCalendarModule
import org.greenrobot.quranrepo.QuranRepoModule
import org.greenrobot.ramadanhabittracker.RamadanHabitTrackerModule
import org.greenrobot.elifba.ElifbaModule
import exitads.ExitAds
import prayertracker.PrayerTrackerCalendarModule
import com.allarix.muslim.ayahduanotif.AyahDuaNotifier
import com.allarix.muslim.ui.MainActivity
import com.allarix.muslim.ui.qibla.QiblaFinderActivity
import com.allarix.muslim.ui.subscription.SubscriptionActivity

/**
 * Sets up subscriptions, analytics, ad SDKs, notifications and every feature module at process
 * start.
 */
class MyApplication : Application() {



    companion object {
        /**
         * Pairs of an Int and a string resource, passed unchanged to revenue tracking.
         */
        private val sizeOptions = listOf(
            5 to R.string.subscription_5_size_title,
            100 to R.string.subscription_100_size_title
        )

        /**
         * Assigned in onCreate. requireInstance throws UninitializedPropertyAccessException if
         * called earlier.
         */
        private lateinit var instance: MyApplication
        fun requireInstance(): MyApplication = instance

        /**
         * Each revenue value goes to both ModuleRegistry and RevenueTracker.
         */
        fun trackAdRevenue(revenue: Double) {
            ModuleRegistry.trackRevenue(requireInstance(), revenue, sizeOptions)
            RevenueTracker.reportRevenue(revenue)
        }

    }

    override fun onCreate() {
        super.onCreate()
        // Set first so that trackAdRevenue can reach the instance from any callback.
        instance = this
        SubscriptionModule.initialize(
            application = this,
            configResId = R.string.adapty_api_key,
            paywallClass = SubscriptionActivity::class.java
        )
        // Ads are initialized only when the entitlement callback passes true.
        SubscriptionModule.registerEntitlement(this, R.string.subscription_generic_entitlement) { canInitAds ->
            if (canInitAds) FragmentUtils.initAds()
        }
        ModuleRegistry.register(
            app          = this,
            appNameRes   = R.string.app_name,
            mainActivity = MainActivity::class.java,
            themeRes     = null,
            crashRes     = R.string.empty_list_placeholder
        )
        AdsInitializer.init(this, AdsSettings.defaults)
        AdMostSdk.start(this, "admost_app_id")
        AppLovinInitializer.start(this, "applovin_sdk_key")

        PeriodicNotifier.start(this, R.string.channel_id, R.string.channel_name, R.drawable.ic_notification)
        StaticNotification.setup(this, R.string.live_chat_channel_id, R.string.live_chat_channel_name, R.drawable.ic_notification)

        // Each feature module gets its own remote keys for interstitial and native ads.
        LansalorModule.init(
            interstitialEnabled = AdConfigProvider.isInterstitialEnabled("lansalor_inters_enabled"),
            nativeEnabled = AdConfigProvider.isNativeEnabled("lansalor_native_enabled")
        )
        PrayerTimesModule.register(
            app = this,
            interstitialEnabled = AdConfigProvider.isInterstitialEnabled("prayer_times_inters_enabled"),
            nativeEnabled       = AdConfigProvider.isNativeEnabled("prayer_times_native_enabled"),
            parentActivity      = MainActivity::class.java,
            qiblaIntent         = Intent(this, QiblaFinderActivity::class.java)
        )
        PrayerWuduGuideModule.register(
            interstitialEnabled = AdConfigProvider.isInterstitialEnabled("prayer_wudu_guide_inters_enabled"),
            nativeEnabled       = AdConfigProvider.isNativeEnabled("prayer_wudu_guide_native_enabled")
        )
        // The Ramadan calendar takes only a native flag, with no interstitial.
        RamadanCalendarModule.register(
            app           = this,
            nativeEnabled = AdConfigProvider.isNativeEnabled("ramadan_calendar_native_enabled")
        )

        PrayerTrackerCalendarModule.register(
            interstitialEnabled = AdConfigProvider.isInterstitialEnabled("prayer_tracker_calendar_inters_enabled"),
            nativeEnabled = AdConfigProvider.isNativeEnabled("prayer_tracker_calendar_native_enabled")
        )
        QuranRepoModule.register(
            app = this,
            interstitialEnabled = AdConfigProvider.isInterstitialEnabled("quran_repo_inters_enabled"),
            nativeEnabled = AdConfigProvider.isNativeEnabled("quran_repo_native_enabled")
        )
        NearbyMosqueModule.register(
            app = this,
            interstitialEnabled = AdConfigProvider.isInterstitialEnabled("nearby_mosque_inters_enabled"),
            nativeEnabled = AdConfigProvider.isNativeEnabled("nearby_mosque_native_enabled")
        )

        RamadanHabitTrackerModule.register(
            app = this,
            interstitialEnabled = AdConfigProvider.isInterstitialEnabled("ramadan_habit_inters_enabled"),
            nativeEnabled = AdConfigProvider.isNativeEnabled("ramadan_habit_native_enabled")
        )

        ElifbaModule.register(
            app = this,
            interstitialEnabled = AdConfigProvider.isInterstitialEnabled("elifba_inters_enabled"),
            nativeEnabled = AdConfigProvider.isNativeEnabled("elifba_native_enabled")
        )
        // Exit dialog native ads
        ExitAds.register(ExitAdProvider)

        AyahDuaNotifier.init(this, R.drawable.ic_notification)
    }
}
