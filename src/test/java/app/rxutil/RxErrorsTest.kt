package app.rxutil

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class RxErrorsTest {

    @After
    fun clear() {
        RxErrors.errorConsumer = null
    }

    @Test
    fun bugErrorsReachTheConsumerAsTheyAreOthersWrapped() {
        val seen = mutableListOf<Throwable>()
        RxErrors.errorConsumer = Consumer<Throwable> { seen += it }
        val bug = IllegalStateException("bug")
        val io = IOException("io")
        RxErrors.reportError(bug)
        RxErrors.reportError(io)
        RxErrors.reportError(null)
        assertSame(bug, seen[0])
        assertTrue(seen[1] is UndeliverableException && seen[1].cause === io)
        assertTrue(seen[2] is NullPointerException)
    }
}
