package gms.tasks

import java.util.concurrent.Executor

/** Runs a task's completion listener on the thread that completes the task. */
internal object DirectExecutor : Executor {
    override fun execute(r: Runnable) {
        r.run()
    }
}
