/*
 * Holds the helpers that the other test classes import, and checks the prayer-times home and
 * reminder screens. resetDatabase, awaitMain and tapCentre are top-level functions. awaitMain is
 * the polling loop behind every asynchronous assertion in these tests. The home test compares the
 * shown times with the adhan library's result for fixed coordinates in a fixed time zone. The
 * reminder tests open the calculation methods with a real tap and check the weekday labels in a
 * zone west of UTC.
 */
package org.greenrobot.prayertimes

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import ads.InterstitialModule
import ads.NativeAdModule
import com.allarix.muslim.R
import com.batoulapps.adhan.CalculationMethod
import com.batoulapps.adhan.Coordinates
import com.batoulapps.adhan.PrayerTimes
import com.batoulapps.adhan.data.DateComponents
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.LocalServer
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale
import java.util.TimeZone

/** One port for all these tests: the app builds its API client once, on the first base URL it reads. */
const val SERVER_PORT = 18765

/** Forgets the database singleton, so that each test starts from its own empty database. */
fun resetDatabase() {
    // Reflection reaches INSTANCE, and get(null) and set(null, …) only work because it is a static
    // field on the PtDatabase class.
    val field = org.greenrobot.prayertimes.database.PtDatabase::class.java.getDeclaredField("INSTANCE")
        .apply { isAccessible = true }
    (field.get(null) as? androidx.room.RoomDatabase)?.close()
    field.set(null, null)
    // Deletes the "pt_database" file, so the next getDatabase call builds a fresh, empty database.
    RuntimeEnvironment.getApplication().deleteDatabase("pt_database")
}

/** Waits (looping the main thread) until [condition] holds; Room and the network run on other threads. */
fun awaitMain(timeoutMs: Long = 15_000, condition: () -> Boolean) {
    // The deadline is in wall-clock time. Each round sleeps 20 ms, so a condition that never holds
    // fails after at most about 750 rounds with the default 15 000 ms.
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        // The condition is checked before the deadline, so a condition that already holds returns
        // at once without idling the looper.
        check(System.currentTimeMillis() < end) { "condition not reached in time" }
        // idleFor advances the paused main looper's clock by 20 ms and runs the tasks due in that
        // span, including results that other threads posted to the main thread. The real sleep
        // then gives those threads time to work.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        Thread.sleep(20)
    }
}

/** Taps the centre of [view] as a finger would: a down and an up sent through its window at that point. */
fun tapCentre(view: View) {
    // Runs any pending layout first, so width and height are set before the size check.
    shadowOf(Looper.getMainLooper()).idle()
    check(view.width > 0 && view.height > 0) { "laid out with no size" }
    // Asks the parents to scroll the view into sight, so the point computed below falls on it
    // rather than outside the visible area.
    view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
    // Window coordinates are used because the events go to the root view. For example, a 200×80
    // view at (40, 500) is tapped at (140, 540).
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val (x, y) = at[0] + view.width / 2f to at[1] + view.height / 2f
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        // Both events have downTime and eventTime 0 and metaState 0. Dispatching from the root
        // lets normal hit testing pick the target, so a view covered by another one fails here,
        // where performClick would still pass.
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
    shadowOf(Looper.getMainLooper()).idle()
}

@RunWith(RobolectricTestRunner::class)
class PrayerTimesHomeTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: LocalServer

    @Before
    fun setUp() {
        // A fixed zone keeps "today" and the formatted times on the same calendar day and offset
        // in the test and in the app.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Riyadh"))
        server = LocalServer.start(SERVER_PORT)
        PrayerTimesModule.configure(app, InterstitialModule(), NativeAdModule(), Activity::class.java, null)
    }

    @After
    fun tearDown() {
        server.close()
        resetDatabase()
    }

    @Test
    fun startHomeShowsTodaysTimesComputedForTheServersCity() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PrayerTimesModule.startHome(host)
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(PrayerTimesActivity::class.java, intent).setup().get()

        // A lambda, so every poll reads the current text. A missing view gives the string "null",
        // which has no colon, so the wait goes on until a time is shown.
        val fajr = { activity.findViewById<TextView>(R.id.fajrTime)?.text.toString() }
        awaitMain { fajr().contains(":") }

        val today = LocalDate.now(ZoneId.of("Asia/Riyadh"))
        // The test expects the app to use these coordinates and Muslim World League parameters for
        // the city the server returns. HH:mm formats with the default zone set in setUp.
        val expected = PrayerTimes(
            Coordinates(21.4225, 39.8262),
            DateComponents(today.year, today.monthValue, today.dayOfMonth),
            CalculationMethod.MUSLIM_WORLD_LEAGUE.parameters
        )
        val hhmm = SimpleDateFormat("HH:mm", Locale.ROOT)
        assertEquals(hhmm.format(expected.fajr), fajr())
        assertEquals(hhmm.format(expected.maghrib), activity.findViewById<TextView>(R.id.maghribTime)!!.text.toString())
    }

    @Test
    fun reminderSettingsOpenTheCalculationMethodsByTapAndListThemRowByRow() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PrayerTimesModule.startReminder(host)
        val activity = Robolectric.buildActivity(PrayerTimesActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        tapCentre(activity.findViewById(R.id.btnCalculationMethod))
        val methods = { activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvMethods) }
        awaitMain { (methods()?.childCount ?: 0) > 1 }
        // A first row shorter than a quarter of the window's height shows the methods laid out as
        // list rows, not as full-screen items.
        assertTrue(methods()!!.getChildAt(0).height < activity.window.decorView.height / 4)
    }

    @Test
    fun reminderWeekdayLabelsNameTheirOwnDaysWestOfUtc() {
        // Overrides the zone that setUp chose. In a zone behind UTC, an instant at UTC midnight
        // still falls on the previous local day, yet each label must still name its own day.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PrayerTimesModule.startReminder(host)
        val activity = Robolectric.buildActivity(PrayerTimesActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("Mon", activity.findViewById<TextView>(R.id.tvMon).text.toString())
        assertEquals("Sun", activity.findViewById<TextView>(R.id.tvSun).text.toString())
    }
}
