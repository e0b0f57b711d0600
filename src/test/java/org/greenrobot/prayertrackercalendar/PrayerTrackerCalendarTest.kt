/*
 * Exercises the prayer tracker calendar. It covers marking a prayer through the action dialog, the
 * counters that follow, keeping the mark across a recreation and in a fresh activity, and moving
 * between months. Screens are reached either through PrayerTrackerModule.open from a host
 * activity, or by building MainActivity directly after the ad settings are registered. The data
 * checked is the calendar adapter's currentList, and awaitMain polls until the asynchronous loads
 * have updated it.
 */
package org.greenrobot.prayertrackercalendar

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import adapters.PrayerDayAdapter
import org.greenrobot.prayertimes.awaitMain
import org.greenrobot.prayertrackercalendar.ui.MainActivity
import org.greenrobot.prayertrackercalendar.ui.home.HomeFragment
import org.greenrobot.prayertrackercalendar.ui.home.PrayerActionDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prayer.PrayerActionResources
import prayer.PrayerActionResources.PrayerActionType
import prayertracker.PrayerTrackerCalendarModule
import prayertracker.PrayerTrackerModule
import prayertracker.R

@RunWith(RobolectricTestRunner::class)
class PrayerTrackerCalendarTest {

    /**
     * The !! makes a missing id fail the test at its lookup, not later at a use.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    /**
     * The cast throws if another fragment type sits in the container.
     */
    private fun home(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.prTrCalFragmentContainer) as HomeFragment

    /**
     * Reads the adapter's current list instead of bound rows, so the day data can be checked
     * whatever has been laid out.
     */
    private fun days(activity: MainActivity) =
        (activity.view<RecyclerView>(R.id.calendar).adapter as PrayerDayAdapter).currentList

    private fun count(activity: MainActivity, id: Int) = activity.view<TextView>(id).text.toString()

    @Test
    fun markedPrayerIsCountedAndStaysAfterRestart() {
        // Ads are on here and off in the month test, so both settings go through registration.
        PrayerTrackerCalendarModule.register(interstitialEnabled = true, nativeEnabled = true)
        val host = Robolectric.setupActivity(FragmentActivity::class.java)
        PrayerTrackerModule.open(host)
        val intent = shadowOf(host).nextStartedActivity
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val activity = controller.get()
        awaitMain { days(activity).isNotEmpty() }

        // Row 0 is the first day shown. Its Asr cell opens the action dialog.
        val row = activity.view<RecyclerView>(R.id.calendar).getChildAt(0)
        row.findViewById<View>(R.id.cellAsr)!!.performClick()
        // Idling runs the pending fragment transaction, so the dialog can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is tagged with its class name in HomeFragment's child manager, not in the
        // activity's manager.
        val dialog = home(activity).childFragmentManager
            .findFragmentByTag(PrayerActionDialogFragment::class.java.name) as DialogFragment
        dialog.requireView().findViewById<View>(R.id.ivSelectAsrPerformed)!!.performClick()
        awaitMain { count(activity, R.id.tvPerformedCount) == "1" }
        assertEquals(PrayerActionType.PERFORMED.id, days(activity)[0].asrActionId)
        // Marking a prayer as performed leaves the required count at 0.
        assertEquals("0", count(activity, R.id.tvRequiredCount))

        // recreate rebuilds the activity and its views on the same controller. The counter must
        // come back as "1" once the calendar has reloaded.
        controller.recreate()
        val recreated = controller.get()
        awaitMain { days(recreated).isNotEmpty() && count(recreated, R.id.tvPerformedCount) == "1" }

        // A new screen (new view model) reads the mark back from the database.
        val restarted = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitMain { days(restarted).isNotEmpty() }
        assertEquals(PrayerActionType.PERFORMED.id, days(restarted)[0].asrActionId)
        assertEquals("1", count(restarted, R.id.tvPerformedCount))
    }

    @Test
    fun monthButtonsMoveTheCalendar() {
        PrayerTrackerCalendarModule.register(interstitialEnabled = false, nativeEnabled = false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitMain { days(activity).isNotEmpty() }
        val title = count(activity, R.id.title)
        // The month buttons ignore a click within 600 ms of the one before (and of the clock's start).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        activity.view<View>(R.id.ivTrackingNextMonth).performClick()
        // Setting day 1 before adding a month keeps the result on the 1st. For example, on 31
        // January this gives 1 February, whose day key must match the first row.
        val cal = java.util.Calendar.getInstance().apply { set(java.util.Calendar.DAY_OF_MONTH, 1); add(java.util.Calendar.MONTH, 1) }
        val firstOfNext = PrayerActionResources.dayKeyFormat.format(cal.time)
        awaitMain { count(activity, R.id.title) != title && days(activity)[0].prayerTime == firstOfNext }
        // The month shown must have one row per day, for example 30 rows for a 30-day month.
        assertEquals(cal.getActualMaximum(java.util.Calendar.DAY_OF_MONTH), days(activity).size)
        // One more simulated second passes the month buttons' click guard before the
        // previous-month click.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        activity.view<View>(R.id.ivTrackingPreviousMonth).performClick()
        // substring(2) drops the first two characters of today's key. All of this month's days are
        // expected to end with the rest.
        val thisMonth = PrayerActionResources.dayKeyFormat.format(java.util.Date()).substring(2)
        awaitMain { count(activity, R.id.title) == title && days(activity)[0].prayerTime.endsWith(thisMonth) }
        assertTrue(days(activity).all { it.prayerTime.endsWith(thisMonth) })
    }
}
