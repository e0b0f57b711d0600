/*
 * Creates a producer coroutine that writes into a new channel and hands that channel back as a
 * receive-only stream. It also offers a suspend helper that parks a producer until its channel
 * closes and then runs cleanup. produce forwards to produceWithOptions with suspending overflow,
 * default start and no completion handler. The file-level suppression lets it use library
 * declarations that are otherwise not visible, such as ProducerCoroutine.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow as OverflowPolicy
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

fun <E> produce(
    scope: CoroutineScope,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> =
    produceWithOptions(scope, context, capacity, OverflowPolicy.SUSPEND, CoroutineStart.DEFAULT, null, block)

fun <E> produceWithOptions(
    scope: CoroutineScope,
    ctx: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    overflowPolicy: OverflowPolicy = OverflowPolicy.SUSPEND,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onCompletion: ((Throwable?) -> Unit)? = null,
    block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
    val channel = Channel<E>(capacity, overflowPolicy)
    val newContext = scope.newCoroutineContext(ctx)
    // The coroutine is both the Job running block and the ReceiveChannel returned to the caller,
    // so cancelling the channel cancels the producer.
    val job = ProducerCoroutine(newContext, channel)
    // The handler is attached before start, so it is in place even if the job completes
    // immediately.
    if (onCompletion != null) job.invokeOnCompletion(handler = onCompletion)
    job.start(start, job, block)
    return job
}

/** Suspends until the producer is closed, then runs [block]. */
suspend fun ProducerScope<*>.awaitClose2(block: () -> Unit) {
    // This check only passes in the producer's own Job; a child coroutine or another scope fails
    // with IllegalStateException.
    check(kotlin.coroutines.coroutineContext[Job] === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        // The coroutine resumes when the channel is closed from either side.
        return suspendCancellableCoroutine { cont ->
            invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        // Runs whether the wait ended by closing or by cancellation.
        block()
    }
}
