package ui

import android.os.SystemClock
import android.view.View

/**
 * Click helpers. The safe/debounced forms ignore a second click that comes within
 * [MIN_INTERVAL_MS] of the one before on the same view.
 */
object ViewClicks {
    const val MIN_INTERVAL_MS = 600L

    @JvmStatic fun onClick(view: View, action: (View) -> Unit) = view.setOnClickListener { action(it) }

    @JvmStatic fun setOnSafeClick(view: View, action: (View) -> Unit) {
        var last = -MIN_INTERVAL_MS
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - last >= MIN_INTERVAL_MS) {
                last = now
                action(it)
            }
        }
    }

    @JvmStatic fun setDebouncedClick(view: View, action: (View) -> Unit) = setOnSafeClick(view, action)
}
