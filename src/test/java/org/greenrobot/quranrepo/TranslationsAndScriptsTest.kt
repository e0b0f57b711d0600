/*
 * Checks, under Robolectric and against a local server, that choosing a translation or an Arabic
 * script downloads its files, that the reader then uses them, and that the storage cleanup screen
 * deletes them and undoes the choice. Each test starts the server on the shared settings port and
 * opens a page with the helpers from the settings test. It waits for the download either by file
 * length or by WorkManager state. It then ends with the same deleteInCleanup steps. setUp must run
 * first, because Robolectric does not start WorkManager and the downloads need a connection to be
 * reported.
 */
package org.greenrobot.quranrepo

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.prefs.ReciterUtils
import app.util.AppDirectories
import com.allarix.muslim.R
import org.greenrobot.prayertimes.awaitMain
import org.greenrobot.quranrepo.activities.ActivityReader
import org.greenrobot.quranrepo.activities.ActivityStorageCleanup
import app.reader.ReaderIntents
import org.greenrobot.quranrepo.activities.readerSettings.ActivitySettingsTest
import org.greenrobot.quranrepo.widgets.compound.PeaceCompoundButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.greenrobot.quranrepo.activities.readerSettings.findText
import org.greenrobot.quranrepo.activities.readerSettings.network
import org.greenrobot.quranrepo.activities.readerSettings.openSettingsPage
import org.greenrobot.quranrepo.activities.readerSettings.startWorkManager
import org.greenrobot.quranrepo.activities.readerSettings.waitForText
import server.LocalServer

@RunWith(RobolectricTestRunner::class)
class TranslationsAndScriptsTest {
    /**
     * A getter, so each read returns the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // WorkManager has to exist before any choice enqueues a download, and the fake Wi-Fi
        // connection lets the screens treat the device as online.
        startWorkManager()
        network(online = true)
    }

    /** Opens the storage cleanup card with this title, and deletes the row with the text after the confirm. */
    private fun deleteInCleanup(card: String, row: String) {
        // setup() drives the activity through create, start and resume, so its lists begin loading
        // at once.
        val cleanup = Robolectric.buildActivity(ActivityStorageCleanup::class.java).setup().get()
        (cleanup.waitForText(card).parent.parent as View).findViewById<View>(R.id.buttonFreeUp).performClick()
        // Runs the posted work from the click, so the card's rows are on screen before the next
        // lookup.
        ShadowLooper.idleMainLooper()
        (cleanup.waitForText(row).parent.parent as View).findViewById<View>(R.id.iconDelete).performClick()
        ShadowLooper.idleMainLooper()
        // The confirmation is the latest dialog shown, and its button is found by its "Delete"
        // text; !! fails the test if that button is not shown.
        ShadowDialog.getLatestDialog().window!!.decorView.findText("Delete")!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aTranslationIsListedDownloadedWhenChosenAndDeletedInStorageCleanup() {
        // use closes the server when the block ends, even when an assertion fails.
        LocalServer.start(ActivitySettingsTest.PORT).use {
            val settings = openSettingsPage("Translations")
            // Waiting for the second sample first confirms that both translations are listed
            // before one is chosen.
            settings.waitForText("Kuran meali (örnek)")
            val title: View = settings.waitForText("Clear Quran (sample)")
            // Walks up from the title through its parents to the first PeaceCompoundButton; the
            // sequence ends at a non-View parent, and first() then throws if no such button was
            // found.
            generateSequence(title) { it.parent as? View }.first { it is PeaceCompoundButton }.performClick()

            val file = AppDirectories.from(app).getTranslationFile("en_clear")
            // The download runs off the main thread, so this waits until the file holds at least
            // one byte.
            awaitMain { file.length() > 0 }
            // Only the chosen id is selected, and the other listed translation was never fetched.
            assertEquals(setOf("en_clear"), ReciterUtils.getSelectedIds(app))
            assertFalse(AppDirectories.from(app).getTranslationFile("tr_meal").exists())
            // The reader opened with this intent must show the verse text from the downloaded
            // translation.
            val reader = Robolectric.buildActivity(ActivityReader::class.java, ReaderIntents.createIntent(1, 1, 2)).setup().get()
            reader.waitForText("In the Name of God, the Most Compassionate, Most Merciful.")

            deleteInCleanup("Translations", "Clear Quran (sample)")
            // Deleting in the cleanup screen removes both the file and the stored selection,
            // leaving an empty set.
            assertFalse(file.exists())
            assertTrue(ReciterUtils.getSelectedIds(app).isEmpty())
        }
    }

    @Test
    fun choosingTheQpcScriptDownloadsItsFontsAndStorageCleanupDeletesThem() {
        LocalServer.start(ActivitySettingsTest.PORT).use {
            val settings = openSettingsPage("Arabic script")
            settings.waitForText("King Fahd Complex (QPC) pages").performClick()
            // The choice is stored as soon as it is clicked, before any font has been downloaded.
            assertEquals("kfqpc_v1", ReciterUtils.getSelectedScript(app))

            val workManager = WorkManager.getInstance(app)
            awaitMain {
                // singleOrNull gives null for zero or several tagged jobs, so this also requires
                // exactly one download job for the script.
                workManager.getWorkInfosByTag("kfqpc_v1").get().singleOrNull()?.state == WorkInfo.State.SUCCEEDED
            }
            val dirs = AppDirectories.from(app)
            val fonts = dirs.getSubFile("kfqpc_v1")
            // File.list() has no defined order, so the names are sorted before comparing; !! fails
            // the test if the directory is missing.
            assertEquals(listOf("qpc_page_001.TTF", "qpc_page_152.TTF", "qpc_page_303.TTF", "qpc_page_454.TTF"), fonts.list()!!.sorted())
            // The file kept under the script id must contain that id in double quotes.
            assertTrue(dirs.getTranslationFile("kfqpc_v1").readText().contains("\"kfqpc_v1\""))
            // The reader shows the verse text in the chosen script's font.
            val reader = Robolectric.buildActivity(ActivityReader::class.java, ReaderIntents.createIntent(112, 1, 0)).setup().get()
            val arabic = reader.waitForText("قل هو الله أحد")
            // assertSame checks identity: the verse view must hold the very Typeface instance
            // ResourcesCompat returns for the bundled page font.
            assertSame(ResourcesCompat.getFont(app, R.font.qpc_page_1), arabic.typeface)

            deleteInCleanup("Scripts", "King Fahd Complex (QPC) pages")
            assertFalse(fonts.exists())
            assertFalse(dirs.getTranslationFile("kfqpc_v1").exists())
            // Once the selected script is deleted, the selection falls back to "scheherazade".
            assertEquals("scheherazade", ReciterUtils.getSelectedScript(app))
        }
    }
}
