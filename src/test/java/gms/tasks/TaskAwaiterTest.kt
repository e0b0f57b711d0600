package gms.tasks

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

class TaskAwaiterTest {

    @Test
    fun awaitGivesTheResultOrRethrowsTheFailure() = runBlocking {
        assertEquals("done", Tasks.forResult("done").await())
        try {
            Tasks.forException<String>(IllegalStateException("boom")).await()
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("boom", e.message)
        }
        // A task still running suspends the caller until it completes.
        val source = TaskCompletionSource<Int>()
        val waiting = async(start = CoroutineStart.UNDISPATCHED) { source.task.await() }
        source.setResult(7)
        assertEquals(7, waiting.await())
    }
}
