/*
 * Holds one shared table of default remote-configuration values keyed by string, built once when
 * the class loads. The private constructor packs each key and value into a Kotlin pair and turns
 * the array into a map, which callers read through getDefaults. Values mix Integer, Boolean,
 * String and Long objects, so a reader must cast each value to the type its key was given.
 */
package ads.config;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import java.util.Map;

public final class AdsConfig {

    /**
     * Created eagerly during class initialization, so the constructor runs once per class loader
     * and every caller sees the same defaults map.
     */
    public static final AdsConfig instance = new AdsConfig();
    /**
     * Raw map with String keys and per-entry value types: common_inters_frequency holds an Integer
     * 3 while hadis_ayah_notif_days holds a Long 1, so casting the latter to Integer throws
     * ClassCastException.
     */
    private final Map defaults;

    private AdsConfig() {
        // Each entry is a key/value pair; if a key were listed twice, mapOf would keep the later
        // value. Blank lines only group related keys.
        Pair[] firebaseConfigDefaults = new Pair[]{
                TuplesKt.to("common_inters_frequency", 3),
                TuplesKt.to("reset_counter_after_onresume", true),
                TuplesKt.to("rate_min_for_store_redirect", 4),
                TuplesKt.to("exit_dialog_enabled", true),
                TuplesKt.to("ip_quality_score_api_key", "YOUR_IPQS_API_KEY"),
                TuplesKt.to("use_test_ads_for_lowquality_users", true),

                TuplesKt.to("onboarding_skipped_pages", ""),
                TuplesKt.to("onboarding_show_frequency", "always"),

                TuplesKt.to("admost_app_id", "YOUR_ADMOST_APP_ID"),
                TuplesKt.to("applovin_sdk_key", "YOUR_APPLOVIN_SDK_KEY"),
                TuplesKt.to("applovin_appopen_id", "YOUR_APPLOVIN_APPOPEN_ID"),
                TuplesKt.to("applovin_inters_id", "YOUR_APPLOVIN_INTERS_ID"),
                TuplesKt.to("applovin_native_id", "YOUR_APPLOVIN_NATIVE_ID"),
                TuplesKt.to("applovin_native_large_id", "YOUR_APPLOVIN_NATIVE_LARGE_ID"),


                TuplesKt.to("subscription_enabled", true),
                TuplesKt.to("paywall_pre_main_enabled", true),
                TuplesKt.to("adapty_placement_id", "placement"),
                TuplesKt.to("revcat_offering_name", ""),

                TuplesKt.to("appopen_splash_enabled", true),
                TuplesKt.to("inters_all_enabled", true), // Tüm sayfalar intersitial reklam göstersin mi
                TuplesKt.to("inters_main_enabled", true),
                TuplesKt.to("admost_tut_inters_enabled", true),
                TuplesKt.to("admost_native_enabled", true),
                TuplesKt.to("splash_inters_enabled", true),
                TuplesKt.to("prayer_times_inters_enabled", true),
                TuplesKt.to("prayer_times_native_enabled", true),
                TuplesKt.to("prayer_wudu_guide_inters_enabled", true),
                TuplesKt.to("prayer_wudu_guide_native_enabled", true),
                TuplesKt.to("qibla_inters_enabled", true),
                TuplesKt.to("qibla_native_enabled", true),
                TuplesKt.to("lansalor_inters_enabled", true),
                TuplesKt.to("lansalor_native_enabled", true),
                TuplesKt.to("quran_repo_inters_enabled", true),
                TuplesKt.to("quran_repo_native_enabled", true),
                TuplesKt.to("prayer_tracker_calendar_inters_enabled", true),
                TuplesKt.to("prayer_tracker_calendar_native_enabled", true),
                TuplesKt.to("nearby_mosque_inters_enabled", true),
                TuplesKt.to("nearby_mosque_native_enabled", true),
                TuplesKt.to("ramadan_habit_inters_enabled", true),
                TuplesKt.to("ramadan_habit_native_enabled", true),
                TuplesKt.to("ramadan_calendar_native_enabled", true),
                TuplesKt.to("elifba_inters_enabled", true),
                TuplesKt.to("elifba_native_enabled", true),

                TuplesKt.to("hadis_ayah_notif_enabled", true),
                TuplesKt.to("hadis_ayah_notif_days", 1L),

                TuplesKt.to("module_popup_enabled", true),
        };

        // mapOf keeps the array's order for iteration, so entries come out in the order listed
        // above.
        this.defaults = MapsKt.mapOf(firebaseConfigDefaults);
    }

    /**
     * Returns the same map instance on every call rather than a copy, so whatever one caller does
     * to it is seen by all others.
     */
    public final Map getDefaults() {
        return this.defaults;
    }
}
