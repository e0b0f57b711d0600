package net.lorralin

import org.junit.Assert.assertEquals
import org.junit.Test

class SettingsTest {

    @Test
    fun mergeTakesOnlyTheSetValuesAndUnsetOnesKeepTheirDefaults() {
        val settings = Settings().set(4, 100).set(7, 1000)
        settings.merge(Settings().set(7, 2000).set(1, 4096).set(12, 5))
        assertEquals(100, settings.maxConcurrentStreams)
        assertEquals(2000, settings.initialWindowSize)
        assertEquals(4096, settings.headerTableSize)
        assertEquals(3, settings.size())
        assertEquals(16384, settings.getMaxFrameSize(16384))
        assertEquals(65535, Settings().initialWindowSize)
    }
}
