/*
 * Tests the reader settings pages for managing audio, choosing a reciter with search, and choosing
 * the app language, and holds the top-level helpers that the other reader test imports. Screen
 * loads run on IO threads, so the helpers poll. waitForText idles the main looper, lays the window
 * out at a fixed size and searches the view tree with findText until the text shows.
 * openSettingsPage opens one page by its title, network fakes the connection state, and
 * startWorkManager stands in for the startup provider. The tests that use the local server share
 * PORT.
 */
package org.greenrobot.quranrepo.activities.readerSettings

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.prefs.ReciterUtils
import app.prefs.ResourcePrefs
import app.util.AppDirectories
import com.allarix.muslim.R
import org.greenrobot.prayertimes.awaitMain
import org.greenrobot.quranrepo.activities.ActivityStorageCleanup
import org.greenrobot.quranrepo.views.BoldHeader
import org.greenrobot.quranrepo.widgets.radio.PeaceRadioButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.junit.Before
import app.res.ActivityStack
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.LocalServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ActivitySettingsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Only starts WorkManager; each test sets the network state it needs itself, and the language
     * test sets none.
     */
    @Before
    fun setUp() = startWorkManager()

    /** The list row (a direct child of a RecyclerView) that holds the view. */
    private fun View.row(): View = if (parent is RecyclerView) this else (parent as View).row()

    /** The radio row (PeaceRadioButton) that holds the text. */
    private fun View.row2(): View = if (this is PeaceRadioButton) this else (parent as View).row2()

    @Test
    fun chapterDownloadedInManageAudioOnlyWithNetworkShowsInStorageCleanupAndIsDeletedThere() {
        // use stops the server when the block ends, even when an assertion fails.
        LocalServer.start(PORT).use {
            network(online = true)
            val settings = openSettingsPage("Manage audio")
            // Tapping the reciter row opens its chapter list in the same activity; the header
            // title below confirms the switch.
            settings.waitForText("Mishari Rashid al-Afasy").row().performClick()
            ShadowLooper.idleMainLooper()
            assertEquals("Mishari Rashid al-Afasy", settings.findViewById<BoldHeader>(R.id.header).titleText.toString())
            // With no transport reported, tapping a chapter must show the "No internet" dialog and
            // enqueue no work under the reciter's tag.
            network(online = false)
            settings.waitForText("An-Nasr").row().performClick()
            ShadowLooper.idleMainLooper()
            assertNotNull(ShadowDialog.getLatestDialog().window!!.decorView.findText("No internet"))
            // get() blocks on the future WorkManager returns; the size must be zero.
            assertEquals(0, WorkManager.getInstance(app).getWorkInfosByTag("mishari_alafasy").get().size)

            network(online = true)
            settings.waitForText("An-Nasr").row().performClick()

            val dirs = AppDirectories.from(app)
            val workManager = WorkManager.getInstance(app)
            // singleOrNull requires exactly one job with the reciter's tag, and that job must have
            // succeeded.
            awaitMain {
                workManager.getWorkInfosByTag("mishari_alafasy").get().singleOrNull()?.state == WorkInfo.State.SUCCEEDED
            }
            (1..3).forEach { assertEquals(576L, dirs.getAudioFile("mishari_alafasy", 110, it).length()) }

            val cleanup = Robolectric.buildActivity(ActivityStorageCleanup::class.java).setup().get()
            cleanup.waitForText("Mishari Rashid al-Afasy")
            // The cleanup row is found by its "3 files" count, which matches the three downloads
            // just checked.
            val row = cleanup.waitForText("3 files").row()
            row.findViewById<View>(R.id.iconDelete).performClick()
            ShadowLooper.idleMainLooper()
            ShadowDialog.getLatestDialog().window!!.decorView.findText("Delete")!!.performClick()
            ShadowLooper.idleMainLooper()
            // Deleting the row removes the reciter's whole folder under audioDir, not just the
            // single files.
            assertFalse(File(dirs.audioDir, "mishari_alafasy").exists())
        }
    }

    @Test
    fun choosingAReciterStoresItAndSearchFiltersTheList() {
        LocalServer.start(PORT).use {
            network(online = true)
            val settings = openSettingsPage("Select reciter")
            settings.waitForText("Abdul Basit Abdus Samad").row().performClick()
            // The selection is written as soon as the row is clicked, with no confirm step.
            assertEquals("abdul_basit", ReciterUtils.getSelectedReciter(app))

            val header = settings.findViewById<BoldHeader>(R.id.header)
            header.setSearchExpanded(true)
            header.searchBox.setText("mishari")
            // Lets the filter posted by the text change run; layOut then rebinds the list, and
            // findText skips views that are not shown, so a filtered-out row yields null.
            ShadowLooper.idleMainLooper()
            settings.layOut()
            assertEquals(null, settings.window.decorView.findText("Abdul Basit Abdus Samad"))
            assertNotNull(settings.window.decorView.findText("Mishari Rashid al-Afasy"))

            // The "Translation" entry switches the list to translation reciters, whose choice is
            // stored under its own key.
            settings.waitForText("Translation").performClick()
            settings.waitForText("Ibrahim Walk").row().performClick()
            assertEquals("ibrahim_walk", ReciterUtils.getSelectedTranslationReciter(app))
        }
    }

    @Test
    fun choosingTheAppLanguageStoresAndAppliesIt() {
        // Only this test's screens: the stack is static and still holds the earlier tests' screens.
        ActivityStack.instance.getActivities().forEach(ActivityStack.instance::remove)
        // With the server too: the settings screen's first start fixes the storage URL for the later tests.
        LocalServer.start(PORT).use {
            val settings = openSettingsPage("App language")
            val done = settings.findViewById<BoldHeader>(R.id.header).rightIcon
            // The done icon stays disabled until a language row has been chosen.
            assertFalse(done.isEnabled)
            settings.waitForText("Türkçe").row2().performClick()
            assertTrue(done.isEnabled)
            done.performClick()
            ShadowLooper.idleMainLooper()
            assertEquals("tr", ResourcePrefs.getAppLanguage(app))
            // The settings activity's own configuration already carries the new locale after one
            // idle, so the language applies without a restart.
            assertEquals("tr", settings.resources.configuration.locales[0].language)
        }
    }

    companion object {
        /** QuranApiProvider keeps the storage URL it first saw, so these tests share one port. */
        const val PORT = 18914
    }
}

/** What the manifest's startup provider does on a device: Robolectric does not run it. */
internal fun startWorkManager() {
    // getInstance throws IllegalStateException while WorkManager is uninitialized; after the first
    // test it just returns the instance, so calling this before every test is harmless.
    val app = RuntimeEnvironment.getApplication()
    try {
        WorkManager.getInstance(app)
    } catch (e: IllegalStateException) {
        WorkManager.initialize(app, Configuration.Builder().build())
    }
}

/**
 * Sets fake capabilities on the active network: online adds a Wi-Fi transport, and offline leaves
 * the capabilities with no transport at all.
 */
internal fun network(online: Boolean) {
    val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    val caps = ShadowNetworkCapabilities.newInstance()
    if (online) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}

/**
 * Starts the settings screen, clicks the entry with this title and idles, so the page opens inside
 * the same activity that is returned.
 */
internal fun openSettingsPage(title: String): ActivitySettings {
    val settings = Robolectric.buildActivity(ActivitySettings::class.java).setup().get()
    settings.waitForText(title).performClick()
    ShadowLooper.idleMainLooper()
    return settings
}

/**
 * Measures the whole window with exact specs of 1080 by 4000, so lists bind rows well below the
 * fold and findText can reach them.
 */
internal fun Activity.layOut() {
    val root = window.decorView
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 4000)
}

/**
 * Depth-first search for a shown TextView whose text equals the argument exactly; it returns the
 * first match in child order, or null when there is none.
 */
internal fun View.findText(text: String): TextView? {
    if (this is TextView && this.text.toString() == text && isShown) return this
    if (this is ViewGroup) (0 until childCount).forEach { i -> getChildAt(i).findText(text)?.let { return it } }
    return null
}

/** Idles the main thread and lays the screen out until the text shows (loads run on IO). */
internal fun Activity.waitForText(text: String): TextView {
    // Up to 400 rounds with a 25 ms sleep each, so roughly 10 seconds plus the idle and layout
    // time before the test fails.
    repeat(400) {
        ShadowLooper.idleMainLooper()
        layOut()
        window.decorView.findText(text)?.let { return it }
        Thread.sleep(25)
    }
    fail("not shown: $text")
    // fail() always throws; this line only gives the function a path that the compiler accepts as
    // returning.
    throw AssertionError()
}
