/*
 * Repeats a task on the main looper by having each run post the next one after the same delay. The
 * returned Handler is the way to stop it, by removing its callbacks.
 */
@file:JvmName("HandlerExtensionsKt")

package app.ui.ext

import android.os.Handler
import android.os.Looper

/** Runs [block] on the main thread every [delay] milliseconds. */
fun postRepeating(block: () -> Unit, delay: Long, runImmediately: Boolean = false): Handler {
    val handlerLoop = Handler(Looper.getMainLooper())
    handlerLoop.postDelayed({ runAndRepost(handlerLoop, block, delay) }, delay)
    if (runImmediately) {
        // This extra call happens on the calling thread, not necessarily the main thread.
        block()
    }
    return handlerLoop
}

private fun runAndRepost(handler: Handler, block: () -> Unit, delay: Long) {
    block()
    // Each run reschedules itself, so the loop continues until callbacks are removed from this
    // handler.
    handler.postDelayed({ runAndRepost(handler, block, delay) }, delay)
}

private fun runAndRepost(block: () -> Unit, delay: Long) {
    block()
    postRepeating(block, delay)
}
