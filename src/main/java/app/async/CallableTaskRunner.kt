package app.async

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** Runs tasks on a background thread and hands each result to the task on the main thread. */
class CallableTaskRunner {
    /** Work done off the main thread, then its result on the main thread. */
    interface Task<T> : Callable<T> {
        fun onComplete(result: T)
    }

    private val executor = Executors.newSingleThreadExecutor()
    private val handler = Handler(Looper.getMainLooper())

    @Volatile
    private var cancelled = false

    fun <T> start(task: Task<T>) {
        executor.execute {
            val result = task.call()
            handler.post { if (!cancelled) task.onComplete(result) }
        }
    }

    /** Drops the pending tasks; no result is handed on after this. */
    fun cancel() {
        cancelled = true
        executor.shutdownNow()
    }
}
