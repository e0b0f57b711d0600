/*
 * Kotlin extensions for plain and throttled click listeners, window-inset handling, guarded
 * navigation, margins and system-bar icon styles. Many functions are aliases. The plain click
 * forms end in setOnClickListener, the throttled forms in setOnClickThrottle with the default
 * interval, and the inset forms in setInsetsListener.
 */
package extensions

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.NavOptions

/** Time within which a second click on the same view is ignored by the debounced forms. */
const val CLICK_INTERVAL_MS = 600L

infix fun View.onClick(action: (View) -> Unit) = setOnClickListener { action(it) }
fun View.setOnClick(action: (View) -> Unit) = onClick(action)
fun View.setClickListener(action: (View) -> Unit) = onClick(action)
fun View.setClickAction(action: (View) -> Unit) = onClick(action)
fun View.clicks(action: (View) -> Unit) = onClick(action)

fun View.setOnClickThrottle(interval: Long = CLICK_INTERVAL_MS, action: (View) -> Unit) {
    // Starting at -interval lets the first click pass: elapsedRealtime is never negative, so now
    // minus last is at least the interval.
    var last = -interval
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // last is kept per listener and moves only on accepted clicks. With 600 ms, clicks at
        // 1000, 1400 and 1700 run at 1000 and 1700, since 1700 is 700 after the last accepted
        // click.
        if (now - last >= interval) {
            last = now
            action(it)
        }
    }
}

fun View.setSafeOnClickListener(action: (View) -> Unit) = setOnClickThrottle(action = action)
fun View.setOnDebouncedClick(action: (View) -> Unit) = setOnClickThrottle(action = action)
fun View.clickesWithDelay(action: (View) -> Unit) = setOnClickThrottle(action = action)

fun View.setInsetsListener(block: (View, WindowInsetsCompat) -> Unit) =
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets -> block(v, insets); insets }

fun View.defaultInsets(block: (View, WindowInsetsCompat) -> Unit) = setInsetsListener(block)

fun WindowInsetsCompat.systemInsets(): Insets = getInsets(WindowInsetsCompat.Type.systemBars())
fun WindowInsetsCompat.systemBarsInsets(): Insets = systemInsets()
fun WindowInsetsCompat.systemBarInsets(): Insets = systemInsets()

fun View.applyPadding(insets: Insets) = setPadding(insets.left, insets.top, insets.right, insets.bottom)
fun View.applyInsets(insets: Insets) = applyPadding(insets)

/**
 * Navigates to [destination] (a destination or action id) only while [from] is the current
 * destination, so a second tap during a transition does not navigate twice.
 */
fun NavController.navigate(from: Int, destination: Int, args: Bundle? = null, options: NavOptions? = null) {
    // When there is no current destination, the call does nothing.
    if (currentDestination?.id == from) navigate(destination, args, options)
}

fun NavController.navigateSafe(from: Int, destination: Int, args: Bundle? = null) = navigate(from, destination, args)

fun View.doOnApplyWindowInsets(block: (View, WindowInsetsCompat) -> Unit) = setInsetsListener(block)

/**
 * Does nothing when layoutParams are not MarginLayoutParams. Reassigning them makes the view
 * request a new layout with the changed margin.
 */
fun View.setMarginStart(margin: Int) {
    (layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.let { it.marginStart = margin; layoutParams = it }
}

fun View.setMarginBottom(margin: Int) {
    (layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.let { it.bottomMargin = margin; layoutParams = it }
}

/** Light (dark icons) or dark status-bar icons for [activity]. */
fun applyStatusBarStyle(activity: android.app.Activity, lightIcons: Boolean) {
    androidx.core.view.WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        .isAppearanceLightStatusBars = lightIcons
}

fun applyNavigationBarStyle(activity: android.app.Activity, lightIcons: Boolean) {
    androidx.core.view.WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        .isAppearanceLightNavigationBars = lightIcons
}
