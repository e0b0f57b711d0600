/*
 * Drives the app through Robolectric activity controllers with native graphics, so views really
 * draw. Each test sets up an activity, clicks views, then asserts on the intent it started.
 * Screens are measured and laid out at a fixed 1080×1920 before drawing into bitmaps, which save
 * writes as PNG and settle discards just to advance frames. The main looper is paused under
 * Robolectric, so after each click the test advances its clock with idleFor before reading
 * nextStartedActivity. Tests that need network content run inside a LocalServer started with 0 and
 * closed by use when the block ends.
 */
package com.allarix.muslim

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allarix.muslim.ui.MainActivity
import com.allarix.muslim.ui.onboarding.OnboardingActivity
import org.greenrobot.prayerwuduguide.PrayerWuduGuideActivity
import org.greenrobot.quranread.QuranReadActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import android.os.Looper
import server.LocalServer
import java.io.File
import java.time.Duration
import java.time.Month
import java.time.chrono.HijrahDate
import java.time.format.TextStyle
import java.time.temporal.ChronoField
import java.util.Locale

/**
 * The app from its launcher: the splash routes to the onboarding on the first open and to the
 * main screen afterwards, and every home grid item opens its module. Also the README's start
 * command, which saves what the first screens show under build/app/target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    /**
     * The path is relative, so it resolves against the test process's working directory; mkdirs
     * creates the folder on first use and does nothing if it already exists.
     */
    private val screens = File("target/screens").apply { mkdirs() }

    /**
     * Measures and lays out the decor view at exactly 1080×1920 first, because a freshly set-up
     * activity has no size and would draw nothing. It then renders into an ARGB bitmap and writes
     * it as PNG, where the quality of 100 is ignored because PNG is lossless.
     */
    private fun save(activity: Activity, name: String) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(screens, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: $name -> ${activity.javaClass.name} (saved ${File(screens, "$name.png").path})")
    }

    /** Lays the window out and draws frames for a second, so that animations such as the drawer's settle. */
    private fun settle(activity: Activity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val canvas = Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))
        // 60 steps of 16 ms give about 0.96 s of looper time, roughly 60 frames. Drawing at each
        // step lets animations that advance on draw reach their end state.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            root.draw(canvas)
        }
    }

    /**
     * Sets up the splash, saves its first frame, then advances the looper 5 s so its delayed
     * routing runs. The splash must be finishing by then, and the intent it started is returned.
     * nextStartedActivity removes that intent from the shadow's queue, so each call sees only
     * starts that have not been read yet.
     */
    private fun splashRoute(): Intent {
        val splash = Robolectric.buildActivity(InitialActivity::class.java).setup().get()
        save(splash, "1-splash")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun splashRoutesToOnboardingThenMainAndHomeOpensEachModule() {
        LocalServer.start(0).use {
            // The first splash run, with no prior state, must route to onboarding. The second run,
            // made after onboarding has been set up, accepts either main or the subscription
            // screen, which is named only as a string.
            val first = splashRoute()
            assertEquals(OnboardingActivity::class.java.name, first.component!!.className)
            val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, first).setup().get()
            save(onboarding, "2-onboarding")

            val next = splashRoute()
            assertTrue(next.component!!.className in setOf(MainActivity::class.java.name,
                "com.allarix.muslim.ui.subscription.SubscriptionActivity"))
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            save(main, "3-home")

            val grid = main.findViewById<RecyclerView>(R.id.recycler_view)
            // measure(0, 0) passes UNSPECIFIED specs. The 3000 px tall layout makes the
            // RecyclerView bind holders for rows below the first screen too, so
            // findViewHolderForAdapterPosition finds them.
            grid.measure(0, 0); grid.layout(0, 0, 1080, 3000)
            // Gives one entry per grid position, in adapter order: the class name started by
            // clicking that card, or null if nothing started within 2 s. Only the first three
            // positions are pinned in order; the rest are checked by membership, so reordering
            // past position 2 still passes.
            val opened = (0 until grid.adapter!!.itemCount).map { position ->
                grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.moduleCard).performClick()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
                shadowOf(main).nextStartedActivity?.component?.className
            }
            println("home grid opens: $opened")
            assertEquals(listOf(
                "org.greenrobot.ramadanhabittracker.RamadanHabitActivity",
                "org.greenrobot.prayertimes.PrayerTimesActivity",
                "org.greenrobot.quranrepo.activities.ActivityReaderIndexPage",
            ), opened.take(3))
            assertTrue("org.greenrobot.tasbeehcounter.LansalorMortysActivity" in opened)
            assertTrue("com.allarix.muslim.ui.qibla.QiblaFinderActivity" in opened)
            assertTrue("org.greenrobot.elifba.ElifbaActivity" in opened)
            assertTrue("org.greenrobot.nearbymosque.NearbyMosqueActivity" in opened)
            assertTrue("org.greenrobot.prayertrackercalendar.ui.MainActivity" in opened)
            // The Ramadan schedule reads the city first (in the background), so it opens a step later.
            assertTrue("org.greenrobot.ramadancalendar.MonthlyMobcrazeDesing2Activity" in opened)
        }
    }

    @Test
    fun onboardingFinishesAndTheDrawerBottomBarAndBackWork() {
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val label = onboarding.findViewById<View>(R.id.label)
        // Onboarding is driven only by clicking the label, three times, with 2 s of looper time
        // after each click. The started activity is expected only after the third click.
        repeat(3) {
            label.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        val afterOnboarding = shadowOf(onboarding).nextStartedActivity.component!!.className
        assertTrue(afterOnboarding in setOf(MainActivity::class.java.name,
            "com.allarix.muslim.ui.subscription.SubscriptionActivity"))

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        main.findViewById<View>(R.id.tvBottomMenuQibla).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("com.allarix.muslim.ui.qibla.QiblaFinderActivity",
            shadowOf(main).nextStartedActivity.component!!.className)

        // The drawer is found as the parent of the detail view, so this cast depends on detail
        // being a direct child of the DrawerLayout.
        val drawer = main.findViewById<View>(R.id.detail).parent as androidx.drawerlayout.widget.DrawerLayout
        // Settling before and after the click lets the drawer's open animation finish before
        // isOpen is read.
        settle(main)
        main.findViewById<View>(R.id.tvBottomMenuAll).performClick()
        settle(main)
        assertTrue(drawer.isOpen)
        main.findViewById<View>(R.id.leftLansalor).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("org.greenrobot.tasbeehcounter.LansalorMortysActivity",
            shadowOf(main).nextStartedActivity.component!!.className)

        // With the drawer open, the first back press only closes it and leaves the activity
        // running. The second press, with the drawer closed, finishes the activity.
        drawer.open()
        settle(main)
        main.onBackPressedDispatcher.onBackPressed()
        settle(main)
        assertTrue(!drawer.isOpen && !main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun theHeadersCountdownAndTheDrawerOpenPrayerTimesTheWuduGuideAndQuranRead() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The header countdown is clicked through a helper from the prayertimes package, and the
        // click must start the prayer-times screen.
        org.greenrobot.prayertimes.tapCentre(main.findViewById(R.id.hourLayout))
        assertEquals("org.greenrobot.prayertimes.PrayerTimesActivity", shadowOf(main).nextStartedActivity.component!!.className)
        // Each drawer entry is paired with the activity class it must start. The started intent is
        // then used to build that activity, whose screen is saved as drawer-<simple class name>.
        for ((item, screen) in listOf(R.id.leftWuduGuide to PrayerWuduGuideActivity::class.java,
                R.id.leftQuranRead to QuranReadActivity::class.java)) {
            main.findViewById<View>(item).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val started = shadowOf(main).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            save(Robolectric.buildActivity(screen, started).setup().get(), "drawer-" + screen.simpleName)
        }
    }

    @Test
    fun homeShowsTheHijriDateWithTheHijriMonth() {
        LocalServer.start(0).use {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val date = main.findViewById<TextView>(R.id.tvHijriDate)
            org.greenrobot.prayertimes.awaitMain { date.text.isNotEmpty() }
            val text = date.text.toString()
            val hijri = HijrahDate.now()
            // The text must begin with today's Hijri day and a space, and end with a space and the
            // Hijri year, both from java.time's HijrahDate. It must also contain no Gregorian
            // month name in the default locale, so the month shown must be the Hijri one.
            assertTrue(text, text.startsWith("${hijri[ChronoField.DAY_OF_MONTH]} ") && text.endsWith(" ${hijri[ChronoField.YEAR]}"))
            assertFalse(text, Month.values().any { text.contains(it.getDisplayName(TextStyle.FULL, Locale.getDefault())) })
        }
    }
}
