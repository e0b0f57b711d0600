@file:JvmName("HandlerExtensionsKt")

package app.ui.ext

import android.os.Handler
import android.os.Looper

/** Runs [block] on the main thread every [delay] milliseconds. */
fun postRepeating(block: () -> Unit, delay: Long, runImmediately: Boolean = false): Handler {
    val handlerLoop = Handler(Looper.getMainLooper())
    handlerLoop.postDelayed({ runAndRepost(block, delay) }, delay)
    if (runImmediately) {
        // Runs synchronously on the calling thread, before the first delayed run.
        block()
    }
    return handlerLoop
}

private fun runAndRepost(block: () -> Unit, delay: Long) {
    block()
    // Each repeat posts through a new Handler, not the returned one.
    postRepeating(block, delay)
}
