/*
 * Checks ResourceUpdater.fetchVersions against a local server on the port ActivitySettingsTest
 * uses: a served recitation version above the stored one is saved and flags the reciter lists for
 * refetch, and fetching the same versions again leaves a cleared flag cleared.
 */
package resources

import app.prefs.ResourcePrefs
import app.prefs.ResourcePrefsWriter
import org.greenrobot.prayertimes.awaitMain
import org.greenrobot.quranrepo.activities.readerSettings.ActivitySettingsTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.LocalServer

@RunWith(RobolectricTestRunner::class)
class ResourceUpdaterTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aNewerRecitationVersionMarksTheReciterListsForRefetchOnlyOnce() {
        LocalServer.start(ActivitySettingsTest.PORT).use {
            ResourcePrefs.setRecitationVersion(app, 1)
            ResourcePrefs.setQuranVersion(app, 1)
            ResourceUpdater.fetchVersions(app)
            // The fetch completes asynchronously, so the test waits through awaitMain until the
            // new version is stored.
            awaitMain { ResourcePrefs.getRecitationVersion(app) == 2 }
            assertEquals(2, ResourcePrefs.getRecitationVersion(app))
            assertTrue(ResourcePrefsWriter.needsRecitationsUpdate(app))

            // The same versions again: nothing newer, so the cleared flag stays cleared.
            ResourcePrefsWriter.setRecitationChanged(app, false)
            ResourceUpdater.fetchVersions(app)
            awaitMain { ResourcePrefs.getResourceVersion(app) == 1 }
            // Waiting on the resource version only shows the second fetch has answered; the pause
            // lets any later write land before the flag is checked.
            Thread.sleep(200)
            assertFalse(ResourcePrefsWriter.needsRecitationsUpdate(app))
            assertEquals(1, ResourcePrefs.getQuranVersion(app))
        }
    }
}
