package playback.timing

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FrameTimingEstimatorTest {

    private val frame = 33_333_333L

    @Test
    fun steadyFramesGiveTheRateAndAnOutlierIsRecoveredFrom() {
        val est = FrameTimingEstimator()
        var t = 0L
        repeat(15) { est.onTimestamp(t); t += frame }
        assertFalse(est.isReliable)
        assertEquals(-1.0f, est.frameRate, 0f)
        est.onTimestamp(t); t += frame
        assertTrue(est.isReliable)
        assertEquals(30.0f, est.frameRate, 0.01f)

        // One late frame makes the estimate unreliable; steady frames after it bring it back.
        est.onTimestamp(t + 5_000_000L); t += frame
        assertFalse(est.isReliable)
        repeat(16) { est.onTimestamp(t); t += frame }
        assertTrue(est.isReliable)
        assertEquals(30.0f, est.frameRate, 0.01f)
    }
}
