/*
 * Runs the real MyApplication against a LocalServer to check the home screen's daily ayah and dua
 * cards. The checks cover the surah name and translation shown for the device locale, the text and
 * image share intents, and the jump into the dua pager. The expected values rotate by day of year
 * modulo 4, so each list holds four answers indexed by that same number. A third test points the
 * app at a closed port through a system property and checks that the view model's LiveData
 * delivers a single null.
 */
package com.allarix.muslim.model

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.allarix.muslim.MyApplication
import com.allarix.muslim.R
import com.allarix.muslim.ui.MainActivity
import java.io.File
import java.util.Calendar
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.LocalServer

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class DailyContentTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The default locale is captured when the test instance is built, before any test changes it.
     * restore puts it back so the French or German default does not leak into later tests in the
     * same JVM.
     */
    private val saved = Locale.getDefault()

    @After
    fun restore() = Locale.setDefault(saved)

    /**
     * Polls up to 200 times, draining the main looper and sleeping 25 ms between tries, about 5 s
     * in all. It returns the first non-null read and throws if none comes. The sleep gives
     * background threads time to finish, since idle only runs main-looper work.
     */
    private fun <T> await(read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no value")
    }

    private fun home(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // ifEmpty { null } turns an empty label into null, so await keeps waiting until the card
        // has been filled.
        await { main.findViewById<TextView>(R.id.value_one).text.toString().ifEmpty { null } }
        return main
    }

    @Test
    fun homeCardsAndShareTextNameTheSurahOfTheDaysAyahAndDuaInTheDeviceLanguageTheImageIsSharedAndReadOpensTheDuaOfTheDay() {
        Locale.setDefault(Locale.FRENCH)
        LocalServer.start(0).use {
            val main = home()
            // For example, day of year 150 gives 150 % 4 = 2, so the dua reference is "Ta-Ha: 25"
            // and the ayah reference is "Le Tonnerre: 28".
            val day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % 4
            val duaRef = listOf("La Vache: 201", "Ta-Ha: 114", "Ta-Ha: 25", "Al-A'raf: 23")[day]
            assertEquals(duaRef, main.findViewById<TextView>(R.id.value_three).text.toString())
            val ayahRef = listOf("L'Ouverture: 5", "La Vache: 152", "Le Tonnerre: 28", "Le Divorce: 3")[day]
            assertEquals(ayahRef, main.findViewById<TextView>(R.id.label_one).text.toString())
            val translation = listOf("À côté", "Souvenez", "N'est-ce point", "Et quiconque")[day]
            assertTrue(main.findViewById<TextView>(R.id.label_three).text.startsWith(translation))
            main.findViewById<View>(R.id.ayatShareIv).performClick()
            // The share button opens a dialog, and its text option is clicked. The started
            // activity carries the real share intent as EXTRA_INTENT, so the inner intent is
            // unpacked.
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.text)!!.performClick()
            val sent = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            // The shared text must end with a blank line followed by the same surah reference the
            // card shows.
            assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("\n\n" + ayahRef))
            main.findViewById<View>(R.id.ayatShareIv).performClick()
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.img)!!.performClick()
            val image = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals("image/png", image.type)
            assertNotNull(image.getParcelableExtra(Intent.EXTRA_STREAM))
            // The image share must leave a non-empty shared_image.png in the cache directory.
            assertTrue(File(app.cacheDir, "shared_image.png").length() > 0)

            main.findViewById<View>(R.id.duaReadTv).performClick()
            val pager = await { main.findViewById<ViewPager2>(R.id.view_pager)?.takeIf { it.adapter != null } }
            assertEquals(4, pager.adapter!!.itemCount)
            // The pager must hold the 4 duas and open on the page whose index is the same
            // day-of-year modulo 4 used for the card.
            assertEquals(day, pager.currentItem)
        }
    }

    @Test
    fun homeCardNamesTheSurahInEnglishWhereTheDeviceLanguageHasNoName() {
        Locale.setDefault(Locale.GERMAN)
        LocalServer.start(0).use {
            val main = home()
            val day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % 4
            val ayahRef = listOf("Al-Faatiha: 5", "Al-Baqara: 152", "Ar-Ra'd: 28", "At-Talaaq: 3")[day]
            assertEquals(ayahRef, main.findViewById<TextView>(R.id.label_one).text.toString())
        }
    }

    @Test
    fun apiFailureLeavesTheResponsesEmpty() {
        // Loopback port 1 normally has no listener, so the request fails fast. The property is
        // cleared in finally so later tests use the usual server URL.
        System.setProperty("app.server.url", "http://127.0.0.1:1/")
        try {
            val vm = DailyDuaViewModel(app)
            val seen = mutableListOf<DailyAyahDuaResponse?>()
            // observeForever needs no lifecycle owner, and every delivered value is recorded, null
            // included.
            vm.dailyAyahResponse.observeForever { seen += it }
            // The failed call still hands on its answer: null, which the cards read as nothing.
            await { seen.takeIf { it.isNotEmpty() } }
            assertEquals(listOf(null), seen)
        } finally {
            System.clearProperty("app.server.url")
        }
    }
}
