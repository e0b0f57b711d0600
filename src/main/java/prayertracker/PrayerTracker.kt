package prayertracker

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.DialogFragment
import ads.InterstitialModule
import ads.NativeAdModule
import org.greenrobot.prayertrackercalendar.ui.MainActivity

/** What the prayer tracker screen takes from the app: its ad modules and the back popup. */
class PrayerTracker private constructor(
    private val interstitialModule: InterstitialModule,
    private val nativeAdModule: NativeAdModule
) {
    /** Consent is asked through the interstitial module. */
    fun getConsentModule(): InterstitialModule = interstitialModule

    fun getNativeAdModule(): NativeAdModule = nativeAdModule

    /** No popup is handed in, so back finishes the screen. */
    fun popUpHandler(): DialogFragment? = null

    companion object {
        private var instance: PrayerTracker? = null

        fun get(): PrayerTracker = instance ?: error("PrayerTrackerCalendarModule is not registered")

        internal fun configure(interstitialModule: InterstitialModule, nativeAdModule: NativeAdModule) {
            instance = PrayerTracker(interstitialModule, nativeAdModule)
        }
    }
}

/** The start MyApplication makes. There are no ads in this build, so the flags choose nothing. */
object PrayerTrackerCalendarModule {
    fun register(interstitialEnabled: Boolean, nativeEnabled: Boolean) {
        PrayerTracker.configure(InterstitialModule(), NativeAdModule())
    }
}

/** Opens the prayer tracker calendar. */
object PrayerTrackerModule {
    fun open(activity: Activity) {
        activity.startActivity(Intent(activity, MainActivity::class.java))
    }
}
