/*
 * Tests the Ramadan calendar module: startPrayerTimes builds an intent for the monthly activity,
 * which fetches prayer times from a local server and lists them under Hijri month headers, along
 * with the HijriCalendar date checks. setUp fixes the JVM time zone, starts the server on a free
 * port and only then registers the module, and tearDown closes the server after every test. open()
 * captures the intent from a plain host activity and starts the monthly screen with it, and
 * awaitLoaded polls until the fetch has ended.
 */
package org.greenrobot.ramadancalendar

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allarix.muslim.R
import hijri.calendar.HijriCalendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.LocalServer
import java.time.LocalDate
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class RamadanCalendarTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: LocalServer

    @Before
    fun setUp() {
        // setDefault is JVM-wide, so "today" and the listed times are computed in one fixed zone
        // whatever machine runs the test.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Istanbul"))
        // Port 0 lets the system pick a free port, so no fixed number is shared between tests.
        server = LocalServer.start(0)
        RamadanCalendarModule.register(app, nativeEnabled = false)
    }

    @After
    fun tearDown() = server.close()

    private fun open(city: String?, method: String?): Activity {
        // A plain activity serves only as the caller, from which the started intent is read back.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        RamadanCalendarModule.startPrayerTimes(host, city, method)
        // The intent startPrayerTimes issued carries the city and method on to the monthly
        // activity built below.
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(MonthlyMobcrazeDesing2Activity::class.java, intent).setup().get()
    }

    /** Loops the main thread until the fetch has ended (the progress bar is hidden again). */
    private fun awaitLoaded(activity: Activity) {
        // A 15 second deadline: the loop idles the main looper every 50 ms until the progress view
        // is no longer visible or time runs out.
        val end = System.currentTimeMillis() + 15_000
        do {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        } while (activity.findViewById<View>(R.id.progress).visibility == View.VISIBLE && System.currentTimeMillis() < end)
        // One more pause and idle lets work that lands just as the bar hides, such as a toast or
        // list update, reach the main thread.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun startPrayerTimesShowsTheMonthFromTodayUnderHijriHeaders() {
        val activity = open("istanbul", "MUSLIM_WORLD_LEAGUE")
        awaitLoaded(activity)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // A month's table from today holds 30 rows.
        assertEquals(30, list.adapter!!.itemCount)
        // measure(0, 0) passes unspecified specs; the layout call then gives the list a size so
        // that view holders exist for the lookup below.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        val header = first.findViewById<TextView>(R.id.monthHeaderTV)
        assertEquals(View.VISIBLE, header.visibility)
        // The first row shows a header carrying today's Hijri date, formatted as HijriCalendar
        // formats it.
        assertEquals(HijriCalendar.getHijriDateInfo(LocalDate.now().toString())!!.formattedHijriDate, header.text.toString())
        // The Fajr time must be two digits, a colon and two digits, for example 05:42.
        assertTrue(first.findViewById<TextView>(R.id.fajrTV).text.matches(Regex("\\d\\d:\\d\\d")))
    }

    @Test
    fun unknownCityGivesAnEmptyTableAndMissingMethodTheError() {
        val unknown = open("atlantis", "MUSLIM_WORLD_LEAGUE")
        awaitLoaded(unknown)
        // An unknown city loads an empty table without an error.
        assertEquals(0, unknown.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)

        val noMethod = open("istanbul", null)
        awaitLoaded(noMethod)
        // A missing method ends in the connection error toast instead of a table.
        assertEquals(app.getString(R.string.rm_cl_error_connection), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun hijriMonthAndDayChecks() {
        // Ramadan 1446 runs from about 2025-03-01 to 2025-03-30; Ramadan 1447 holds 2026-03-04
        assertTrue(HijriCalendar.isSameHijriMonth("2025-03-05", "2025-03-25"))
        assertFalse(HijriCalendar.isSameHijriMonth("2025-03-25", "2025-04-05"))
        assertFalse(HijriCalendar.isSameHijriMonth("2025-03-15", "2026-03-04"))
        // isToday takes an ISO date string such as "2025-03-05", which is what
        // LocalDate.toString() gives.
        assertTrue(HijriCalendar.isToday(LocalDate.now().toString()))
        assertFalse(HijriCalendar.isToday(LocalDate.now().minusYears(1).toString()))
    }
}
