/*
 * Bridges a Google Play services Task into a coroutine. await suspends the caller until the task
 * finishes, then returns its result, rethrows its exception, or cancels on a cancelled task. When
 * a CancellationTokenSource is given, cancelling the coroutine also cancels that source through
 * CancelOnInvoke.
 */
package gms.tasks

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until result of Task received or throws exception otherwise.
 */
public suspend inline fun <T> Task<T>.await(): T = awaitImpl(null)

/**
 * PublishedApi lets the public inline await call this internal function from other modules.
 */
@PublishedApi internal suspend fun <T> Task<T>.awaitImpl(cancellationTokenSource: CancellationTokenSource?): T {
    // fast path
    if (isComplete) {
        val e = exception
        return if (e == null) {
            // An already finished task is answered without suspending; a task with no exception
            // that was cancelled surfaces as CancellationException.
            if (isCanceled) throw CancellationException("Task $this was cancelled normally.") else result
        } else {
            throw e
        }
    }
    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener(DirectExecutor) {
            // The exception is checked before isCanceled, so a failed task resumes with its error
            // rather than cancelling.
            val e = exception
            if (e == null) {
                if (isCanceled) cont.cancel() else cont.resume(result)
            } else {
                cont.resumeWithException(e)
            }
        }
        // await passes null, so this hook is installed only for callers that supply a source.
        cancellationTokenSource?.let { cts ->
            cont.invokeOnCancellation(CancelOnInvoke(cts))
        }
    }
}

private class CancelOnInvoke(
    private val source: CancellationTokenSource
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        source.cancel()
    }
}
