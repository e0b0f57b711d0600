package appstate

import android.os.Handler
import android.os.Looper

/**
 * Runs the callbacks that wait for the app to be up: each one is posted to the main thread, after
 * the caller (Application.onCreate) has returned.
 */
object AppStateMonitor {
    fun addCallback(callback: () -> Unit) {
        Handler(Looper.getMainLooper()).post(callback)
    }
}
