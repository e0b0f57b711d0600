// Stand-in for the ad SDK's screen helpers. There are no ads in this build: every "are ads on /
// is the banner shown" question answers no, the ad hooks (init, timing, intents) do nothing, and
// the lifecycle checks answer from the fragment or activity itself.
package utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

object FragmentUtils {
    @JvmStatic fun isAdsEnabled() = false
    @JvmStatic fun isAdEnabled() = false
    @JvmStatic fun shouldShowBanner() = false
    @JvmStatic fun shouldShowBottomBar() = false
    @JvmStatic fun shouldShowBottomBanner() = false
    @JvmStatic fun isBottomBarVisible() = false
    @JvmStatic fun shouldSkipAds(activity: Activity) = true
    @JvmStatic fun initAds() {}
    @JvmStatic fun onSplashCreated() {}
    @JvmStatic fun markPermissionRequested() {}
    @JvmStatic fun recordTiming(context: Context, name: String, startTimeMillis: Long) {}
    @JvmStatic fun shouldSkipNext(activity: Activity) = false
    @JvmStatic fun wrapIntent(context: Context, intent: Intent?) = intent
    @JvmStatic fun prepareIntent(intent: Intent) = intent
    @JvmStatic fun isSkipAreaEnabled(context: Context) = false

    @JvmStatic fun isDebugBuild(context: Context) =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    @JvmStatic fun isUnavailable(fragment: Fragment) =
        !fragment.isAdded || fragment.activity == null || fragment.isDetached

    @JvmStatic fun isInactive(fragment: Fragment) = isUnavailable(fragment)

    @JvmStatic fun isNavigating(fragment: Fragment) =
        isUnavailable(fragment) || !fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    @JvmStatic fun isActivityDead(activity: Activity) = activity.isFinishing || activity.isDestroyed

    /** No calibration state is known here, so the calibration dialog may always be shown. */
    @JvmStatic fun isCalibrated(activity: Activity) = false

    /** A compass needs the accelerometer and the magnetometer. */
    @JvmStatic fun isCompassAvailable(): Boolean {
        val sensors = core.AppContext.application.getSystemService(SensorManager::class.java)!!
        return sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null &&
            sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null
    }

    @JvmStatic fun dp(context: Context, dp: Int) = (dp * context.resources.displayMetrics.density).toInt()
    @JvmStatic fun dpToPx(context: Context, dp: Int) = dp(context, dp)
}
