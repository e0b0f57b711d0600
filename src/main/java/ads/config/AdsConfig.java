package ads.config;

import content.ContentStream;
import content.PairFactory;

import collections.ReadOnlyCollectionBase;

import java.util.Map;

/**
 * Default configuration values, keyed by the same names the remote config uses.
 */
public final class AdsConfig {

    /**
     * Built eagerly during class initialization, which the JVM runs once, so every caller shares
     * this instance.
     */
    public static final AdsConfig instance = new AdsConfig();
    private final Map defaults;

    private AdsConfig() {
        // Each literal's type becomes the stored value's type: 3 is an Integer, true a Boolean, 1L
        // a Long. Readers must expect that exact type, so changing 3 to 3L or true to "true"
        // changes what callers get back.
        ContentStream[] firebaseConfigDefaults = new ContentStream[]{
                PairFactory.create("common_inters_frequency", 3),
                PairFactory.create("reset_counter_after_onresume", true),
                PairFactory.create("rate_min_for_store_redirect", 4),
                PairFactory.create("exit_dialog_enabled", true),
                PairFactory.create("ip_quality_score_api_key", "YOUR_IPQS_API_KEY"),
                PairFactory.create("use_test_ads_for_lowquality_users", true),

                PairFactory.create("onboarding_skipped_pages", ""),
                PairFactory.create("onboarding_show_frequency", "always"),

                PairFactory.create("admost_app_id", "YOUR_ADMOST_APP_ID"),
                PairFactory.create("applovin_sdk_key", "YOUR_APPLOVIN_SDK_KEY"),
                PairFactory.create("applovin_appopen_id", "YOUR_APPLOVIN_APPOPEN_ID"),
                PairFactory.create("applovin_inters_id", "YOUR_APPLOVIN_INTERS_ID"),
                PairFactory.create("applovin_native_id", "YOUR_APPLOVIN_NATIVE_ID"),
                PairFactory.create("applovin_native_large_id", "YOUR_APPLOVIN_NATIVE_LARGE_ID"),


                PairFactory.create("subscription_enabled", true),
                PairFactory.create("paywall_pre_main_enabled", true),
                PairFactory.create("adapty_placement_id", "placement"),
                PairFactory.create("revcat_offering_name", ""),

                PairFactory.create("appopen_splash_enabled", true),
                PairFactory.create("inters_all_enabled", true), // Tüm sayfalar intersitial reklam göstersin mi
                PairFactory.create("inters_main_enabled", true),
                PairFactory.create("admost_tut_inters_enabled", true),
                PairFactory.create("admost_native_enabled", true),
                PairFactory.create("splash_inters_enabled", true),
                PairFactory.create("prayer_times_inters_enabled", true),
                PairFactory.create("prayer_times_native_enabled", true),
                PairFactory.create("prayer_wudu_guide_inters_enabled", true),
                PairFactory.create("prayer_wudu_guide_native_enabled", true),
                PairFactory.create("qibla_inters_enabled", true),
                PairFactory.create("qibla_native_enabled", true),
                PairFactory.create("lansalor_inters_enabled", true),
                PairFactory.create("lansalor_native_enabled", true),
                PairFactory.create("quran_repo_inters_enabled", true),
                PairFactory.create("quran_repo_native_enabled", true),
                PairFactory.create("prayer_tracker_calendar_inters_enabled", true),
                PairFactory.create("prayer_tracker_calendar_native_enabled", true),
                PairFactory.create("nearby_mosque_inters_enabled", true),
                PairFactory.create("nearby_mosque_native_enabled", true),
                PairFactory.create("ramadan_habit_inters_enabled", true),
                PairFactory.create("ramadan_habit_native_enabled", true),
                PairFactory.create("ramadan_calendar_native_enabled", true),
                PairFactory.create("elifba_inters_enabled", true),
                PairFactory.create("elifba_native_enabled", true),

                PairFactory.create("hadis_ayah_notif_enabled", true),
                PairFactory.create("hadis_ayah_notif_days", 1L),

                PairFactory.create("module_popup_enabled", true),
        };

        // Built once here and never rebuilt afterwards.
        this.defaults = ReadOnlyCollectionBase.of(firebaseConfigDefaults);
    }

    /**
     * Returns the stored map itself on every call, not a fresh copy.
     */
    public final Map getDefaults() {
        return this.defaults;
    }
}
