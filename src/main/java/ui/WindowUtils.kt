package ui

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/** System-bar helpers for an activity's window: edge-to-edge, transparent and light bars. */
object WindowUtils {
    private fun controller(activity: Activity) =
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)

    @JvmStatic fun setEdgeToEdge(activity: Activity, fitsSystemWindows: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(activity.window, fitsSystemWindows)

    @JvmStatic fun setStatusBarTransparent(activity: Activity, transparent: Boolean) {
        if (transparent) {
            setEdgeToEdge(activity, false)
            activity.window.statusBarColor = Color.TRANSPARENT
        }
    }

    @JvmStatic fun setNavigationBarTransparent(activity: Activity, transparent: Boolean) {
        if (transparent) {
            setEdgeToEdge(activity, false)
            activity.window.navigationBarColor = Color.TRANSPARENT
        }
    }

    @JvmStatic fun setupStatusBar(activity: Activity, transparent: Boolean) = setStatusBarTransparent(activity, transparent)
    @JvmStatic fun setupNavigationBar(activity: Activity, transparent: Boolean) = setNavigationBarTransparent(activity, transparent)

    @JvmStatic fun setLightStatusBar(activity: Activity, light: Boolean) {
        controller(activity).isAppearanceLightStatusBars = light
    }

    @JvmStatic fun setLightNavigationBar(activity: Activity, light: Boolean) {
        controller(activity).isAppearanceLightNavigationBars = light
    }

    @JvmStatic fun setLightStatusBars(activity: Activity, light: Boolean) = setLightStatusBar(activity, light)
    @JvmStatic fun setLightNavigationBars(activity: Activity, light: Boolean) = setLightNavigationBar(activity, light)

    @JvmStatic fun setSystemBarsVisible(activity: Activity, visible: Boolean) {
        if (visible) controller(activity).show(WindowInsetsCompat.Type.systemBars())
        else controller(activity).hide(WindowInsetsCompat.Type.systemBars())
    }
}
