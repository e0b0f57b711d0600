package app.receiver

import android.content.BroadcastReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Calls [goAsync()][BroadcastReceiver.goAsync] and runs the given `block` in a new coroutine.
 * The pending result is finished once `block` completes, whether normally or with an exception.
 *
 * @param context [CoroutineContext] to use for this coroutine.
 * @param block The block to be executed.
 */
fun BroadcastReceiver.runAsync(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit) {
    // goAsync() keeps the broadcast pending after onReceive returns, until finish() is called.
    val pendingResult = goAsync()
    CoroutineScope(SupervisorJob()).launch(context) {
        try {
            block()
        } finally {
            // Runs even when block throws or is cancelled, so the broadcast is always released.
            pendingResult.finish()
        }
    }
}
