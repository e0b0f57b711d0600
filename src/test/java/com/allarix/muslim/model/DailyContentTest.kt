package com.allarix.muslim.model

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.ayah.AyahShareHelper
import com.allarix.muslim.MyApplication
import com.allarix.muslim.R
import java.io.File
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
import server.LocalServer

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class DailyContentTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val saved = Locale.getDefault()

    @After
    fun restore() = Locale.setDefault(saved)

    private fun <T> await(read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no value")
    }

    @Test
    fun dailyCardsShowTheDaysAyahAndDuaInTheDeviceLanguageWithTheSurahName() {
        Locale.setDefault(Locale.FRENCH)
        LocalServer.start(0).use {
            val vm = DailyDuaViewModel(app)
            val ayahs = await { vm.dailyAyahResponse.value }
            val duas = await { vm.dailyDuaResponse.value }
            val names = await { vm.surahNames.value }
            assertEquals(4, ayahs.data.size)
            assertEquals(4, duas.data.size)

            val arabic = TextView(app); val translated = TextView(app); val surah = TextView(app)
            val index = 2
            val out = AyahShareHelper.bindAyahViews(ayahs.data, names, index, arabic, translated, surah, ":", true)
            assertEquals("أَلَا بِذِكْرِ اللَّهِ تَطْمَئِنُّ الْقُلُوبُ", arabic.text.toString())
            assertTrue(translated.text.startsWith("N'est-ce point"))
            assertEquals("Le Tonnerre: 28", surah.text.toString())
            assertEquals("Le Tonnerre: 28", out[2])
        }
    }

    @Test
    fun apiFailureLeavesTheResponsesEmpty() {
        System.setProperty("app.server.url", "http://127.0.0.1:1/")
        try {
            val vm = DailyDuaViewModel(app)
            val seen = mutableListOf<DailyAyahDuaResponse?>()
            vm.dailyAyahResponse.observeForever { seen += it }
            // The failed call still hands on its answer: null, which the cards read as nothing.
            await { seen.takeIf { it.isNotEmpty() } }
            assertEquals(listOf(null), seen)
        } finally {
            System.clearProperty("app.server.url")
        }
    }

    @Test
    fun shareSendsTheTextOrAnImageOfTheLayout() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val layout = LinearLayout(activity).apply { addView(TextView(activity).apply { text = "ayah" }) }
        AyahShareHelper.showAyahDialog(activity, "عربي", "Translation", "Al-Baqara: 152", layout)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.text)!!.performClick()
        val text = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
        val sent = text.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("عربي\n\nTranslation\n\nAl-Baqara: 152", sent.getStringExtra(Intent.EXTRA_TEXT))

        AyahShareHelper.showAyahDialog(activity, "عربي", "Translation", "Al-Baqara: 152", layout)
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.img)!!.performClick()
        val image = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
        val sentImage = image.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", sentImage.type)
        assertNotNull(sentImage.getParcelableExtra(Intent.EXTRA_STREAM))
        assertTrue(File(app.cacheDir, "shared_image.png").length() > 0)
    }
}
