/*
 * Exercises the Ramadan habit tracker end to end under Robolectric: launching through the module,
 * the first-run tutorial and prayer seeding, then creating, completing, editing, reordering and
 * deleting habits, the premium gate on past days, the settings screen, and the reminder alarms.
 * Before each test, setUp closes and clears the database and repository singletons by reflection,
 * so every test starts on a fresh database. Tests drive RamadanHabitActivity through its
 * NavHostFragment and read the results back both through HabitViewModel and directly from
 * HabitRepository. launch keeps the controller so tests can destroy or recreate the same activity,
 * and clickHabit polls because the list fills asynchronously.
 */
package org.greenrobot.ramadanhabittracker

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.habit.dialog.HabitEditOptionsDialogFragment2
import app.habit.ui.HabitFactory
import app.habit.ui.HabitPreferences
import model.HabitCategory
import model.PrayerStatus
import org.greenrobot.ramadanhabittracker.fragment.AddHabitFragment2
import org.greenrobot.ramadanhabittracker.fragment.HomeFragment2
import org.greenrobot.ramadanhabittracker.fragment.SettingsFragment
import org.greenrobot.ramadanhabittracker.notif.AlarmReceiver
import org.greenrobot.ramadanhabittracker.room.AppDatabase2
import org.greenrobot.ramadanhabittracker.room.Habit
import org.greenrobot.ramadanhabittracker.room.HabitRepository
import org.greenrobot.ramadanhabittracker.room.HabitViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import reminder.ReminderScheduler
import resources.R
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class RamadanHabitTrackerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<RamadanHabitActivity>

    @Before
    fun setUp() {
        // The database and repository are process-wide singletons; each test starts on a fresh file.
        for (holder in listOf(AppDatabase2::class.java, HabitRepository::class.java)) {
            // Reads the private static "instance" field by reflection; a class without that field
            // makes getDeclaredField throw and fails setUp.
            val field = holder.getDeclaredField("instance").apply { isAccessible = true }
            (field.get(null) as? AppDatabase2)?.close()
            // Nulling the field makes the next getDatabase or getInstance build a new object
            // instead of reusing the one from the previous test.
            field.set(null, null)
        }
        // Empties every table, so no rows from earlier tests remain.
        AppDatabase2.getDatabase(app).clearAllTables()
        // Marked as shown so the tutorial does not cover the home screen; the first test turns it
        // back off to check it.
        HabitPreferences.setTutorialShown(app, true)
        // Registered with both ad flags on, before any screen of the module is opened.
        RamadanHabitTrackerModule.register(app, interstitialEnabled = true, nativeEnabled = true)
    }

    /**
     * findViewById with !!, so a missing id fails the test with an exception instead of returning
     * null.
     */
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!

    /**
     * Keeps the items that match and asserts there is exactly one, printing the whole list as the
     * failure message, for example when a habit was duplicated.
     */
    private fun <T> List<T>.one(what: (T) -> Boolean): T =
        filter(what).also { assertEquals(toString(), 1, it.size) }.first()

    /**
     * Runs every task already due on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun launch(): RamadanHabitActivity {
        // The controller is stored so that tests can call destroy() and recreate() on this same
        // activity.
        controller = Robolectric.buildActivity(RamadanHabitActivity::class.java).setup()
        idle()
        return controller.get()
    }

    private fun RamadanHabitActivity.screen(): Fragment {
        // The nav host is looked up by its container id; the cast fails if a different fragment
        // sits there.
        val host = supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        // primaryNavigationFragment is the current destination, so this returns whichever screen
        // the last navigation showed.
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * The provider is scoped to the activity, so repeated calls return the same view model for as
     * long as the activity lives.
     */
    private fun RamadanHabitActivity.viewModel() = ViewModelProvider(this)[HabitViewModel::class.java]

    /**
     * Reads the repository directly, so it shows what is stored whatever the screen displays.
     */
    private fun stored(): List<Habit> = HabitRepository.getInstance(app).getAllHabits()

    /** Clicks the home list row whose name is [name]. */
    private fun RamadanHabitActivity.clickHabit(name: String, long: Boolean = false) {
        val list = screen().requireView().v<RecyclerView>(R.id.habitsRv)
        // The list adapter diffs on a background thread; wait until the row is there.
        var row: View? = null
        // Up to 50 tries with 20 ms sleeps; if the row never appears, row!! below throws and fails
        // the test.
        for (attempt in 0 until 50) {
            idle()
            // The tall layout makes rows far down the list get bound, so they can be found.
            list.measure(0, 0); list.layout(0, 0, 1080, 5000)
            row = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.habitNameTv)?.text == name }
            if (row != null) break
            Thread.sleep(20)
        }
        // The click goes to the habitItem card inside the row, since that view handles taps and
        // long presses.
        val card = row!!.v<View>(R.id.habitItem)
        if (long) card.performLongClick() else card.performClick()
        idle()
    }

    /**
     * Every dialog these tests read is an AlertDialog, so the cast also checks which kind of
     * dialog was shown.
     */
    private fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun openActivity_startsTrackerSeedsPrayersAndShowsDayStrip() {
        val caller = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // The tutorial is switched back on here to test the first run that setUp skips.
        HabitPreferences.setTutorialShown(app, false)
        RamadanHabitTrackerModule.openActivity(caller)
        val started = shadowOf(caller).nextStartedActivity
        // openActivity only starts RamadanHabitActivity by intent; launch() below builds that
        // activity directly.
        assertEquals(RamadanHabitActivity::class.java.name, started.component!!.className)

        var activity = launch()
        assertTrue(activity.screen() is HomeFragment2)
        // The first-run tutorial steps through its four targets, then is stored as shown.
        repeat(4) {
            assertFalse(HabitPreferences.isTutorialShown(app))
            val decor = activity.window.decorView as android.view.ViewGroup
            // Each click goes to the topmost view added to the decor; the flag stays unset until
            // the fourth click.
            decor.getChildAt(decor.childCount - 1).performClick(); idle()
        }
        assertTrue(HabitPreferences.isTutorialShown(app))
        val prayers = stored().filter { it.habitType == HabitCategory.FIVE_PRAYER.value }
        // Seeding stores the five prayers in this order.
        assertEquals(listOf("Fajr", "Dhuhr", "Asr", "Maghrib", "Isha"), prayers.map { it.habitName })
        // Seeding runs once: a second start adds nothing.
        controller.destroy()
        activity = launch()
        // The five seeded prayers are still the only habits, so a second start does not seed
        // again.
        assertEquals(5, stored().size)
        val home = activity.screen()

        // The day strip starts on today, also in December when the month list ends in January.
        val format = HabitFactory.getDisplayDateFormat()
        // Only the formatted day is compared, because the two calendars differ in milliseconds.
        assertEquals(format.format(Calendar.getInstance().time), format.format(activity.viewModel().calendar.value!!.time))
        val list = activity.viewModel().habitList.value!!
        // The shown list holds section entries as well as habits, and it starts with the "Daily
        // prayers" section.
        assertEquals("Daily prayers", list.first().habit.habitName)
        val days = home.requireView().v<RecyclerView>(R.id.dayListRv).adapter!!.itemCount
        // The day strip has one entry per day of the current month, for example 31 in March.
        assertEquals(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH), days)
        val header = home.requireView().v<TextView>(R.id.calendarHicriTv).text.toString()
        // The header must be a month name of letters, spaces, apostrophes or hyphens, followed by
        // a Hijri year from 1400 to 1499.
        assertTrue(header, header.matches(Regex("[A-Za-z' -]+ 14\\d\\d")))
    }

    @Test
    fun habitCreatedCompletedAndReopenedShowsStoredState() {
        var activity = launch()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment).navController
        nav.navigate(R.id.createNewHabbitFragment2); idle()
        val create = activity.screen().requireView()
        // Setting the text fires the screen's text watchers, just as typing would.
        create.v<TextView>(R.id.habitNameET).text = "Read Quran"
        // Clearing the name turns the create button off again.
        create.v<TextView>(R.id.habitNameET).text = ""
        assertFalse(create.v<View>(R.id.createTv).isEnabled)
        create.v<TextView>(R.id.habitNameET).text = "Read Quran"
        create.v<View>(R.id.createTv).performClick(); idle()
        val habit = stored().one { it.habitName == "Read Quran" }
        // A habit created from scratch gets the SPECIAL category and all seven repeat days.
        assertEquals(HabitCategory.SPECIAL.value, habit.habitType)
        assertEquals(listOf(1, 2, 3, 4, 5, 6, 7), habit.repeatDays)

        // A plain habit completes on tap; a prayer takes the status picked in its dialog.
        activity.clickHabit("Read Quran")
        // A prayer does not complete on tap but opens a status dialog.
        activity.clickHabit("Fajr")
        val dialog = latestAlert()
        val statuses = dialog.findViewById<RecyclerView>(R.id.completeTypeRv)!!
        // The status list needs a layout before getChildAt can return its rows.
        statuses.measure(0, 0); statuses.layout(0, 0, 1080, 2000)
        // Row index 3 is the status that is read back below as IN_JAMAAH.
        statuses.getChildAt(3).v<View>(R.id.habitItem).performClick()
        dialog.findViewById<View>(R.id.doneTv)!!.performClick(); idle()

        controller.destroy()
        // Destroying and launching again checks that the completions were stored, not only held on
        // screen.
        activity = launch()
        val shown = activity.viewModel().habitList.value!!
        // Both completed habits must sort below the "Completed" entry in the shown list.
        val completedAt = shown.indexOfFirst { it.habit.habitName == "Completed" }
        val read = shown.one { it.habit.habitName == "Read Quran" }
        val fajr = shown.one { it.habit.habitName == "Fajr" }
        assertTrue(shown.indexOf(read) > completedAt && shown.indexOf(fajr) > completedAt)
        assertTrue(read.instance!!.isCompleted)
        assertEquals(PrayerStatus.IN_JAMAAH.value, fajr.instance!!.habitProgress)
        // Completing again updates the same row instead of deleting or duplicating it.
        activity.clickHabit("Fajr")
        // Done without picking again keeps the status chosen before, so IN_JAMAAH is expected
        // again.
        latestAlert().findViewById<View>(R.id.doneTv)!!.performClick(); idle()
        val today = activity.viewModel().habitList.value!!.one { it.habit.habitName == "Fajr" }
        // The same instance id proves the row was updated in place.
        assertEquals(fajr.instance!!.id, today.instance!!.id)
        assertEquals(PrayerStatus.IN_JAMAAH.value, today.instance!!.habitProgress)
    }

    @Test
    fun goalHabitStoresProgressFromDialog() {
        val activity = launch()
        // Saved through the view model with the number 10 among its arguments; the dialog below is
        // checked against that 10.
        activity.viewModel().saveHabit(Habit("Pages", "mn_rht_ic_book", R.color.mn_rht_bg_color2,
            listOf(1, 2, 3, 4, 5, 6, 7), 10, "pages", null, HabitCategory.SPECIAL.value, 0))
        // refreshList is needed before the new habit shows in the home list.
        activity.viewModel().refreshList(activity); idle()
        activity.clickHabit("Pages")
        val dialog = latestAlert()
        dialog.findViewById<View>(R.id.plusFiveTv)!!.performClick()
        dialog.findViewById<View>(R.id.plusFiveTv)!!.performClick()
        dialog.findViewById<View>(R.id.plusFiveTv)!!.performClick()
        // Three +5 taps would make 15, but the bar reads 10, so progress stops at the 10 the habit
        // was saved with.
        assertEquals(10, dialog.findViewById<SeekBar>(R.id.completeProgressBar)!!.progress)
        dialog.findViewById<View>(R.id.doneTv)!!.performClick(); idle()
        // Day instances are keyed by the display-formatted date, and today must hold exactly one
        // instance with progress 10.
        val key = HabitFactory.getDisplayDateFormat().format(Calendar.getInstance().time)
        assertEquals(10, HabitRepository.getInstance(app).getInstancesForDay(key).single().habitProgress)
    }

    @Test
    fun predefinedHabitIsSavedWithItsDaysAndLeavesTheGrid() {
        val activity = launch()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment).navController
        nav.navigate(R.id.addHabitFragment2); idle()
        val add = activity.screen() as AddHabitFragment2
        val grid = add.requireView().v<RecyclerView>(R.id.habitsRV)
        grid.measure(0, 0); grid.layout(0, 0, 1080, 5000)
        // The second grid cell, at index 1, is the predefined "Read a book" habit.
        grid.getChildAt(1).v<View>(R.id.habitNameTv).let { name ->
            assertEquals("Read a book", (name as TextView).text)
        }
        (grid.getChildAt(1) as View).performClick(); idle()
        // Tapping the cell opens a sheet as the add screen's only child fragment.
        val sheet = add.childFragmentManager.fragments.single()
        val days = sheet.requireView().v<RecyclerView>(R.id.dayListRv)
        days.measure(0, 0); days.layout(0, 0, 1080, 200)
        days.getChildAt(0).performClick() // Sunday off
        sheet.requireView().v<View>(R.id.createHabitTv).performClick(); idle()

        val saved = stored().one { it.habitName == "Read a book" }
        // Repeat days run from 1 to 7 with Sunday as 1, as in Calendar, so turning Sunday off
        // leaves 2 to 7.
        assertEquals(listOf(2, 3, 4, 5, 6, 7), saved.repeatDays)
        assertEquals(HabitCategory.LEARNING.value, saved.habitType)
        // Once saved, the predefined habit is no longer offered among the defaults.
        assertTrue(HabitFactory.getDefaultHabits(app).none { it.habitName == "Read a book" })
    }

    @Test
    fun editAndDeleteFromLongPressSheet() {
        val activity = launch()
        activity.viewModel().saveHabit(Habit("Walk", "mn_rht_ic_good", R.color.mn_rht_bg_color3,
            listOf(1, 2, 3, 4, 5, 6, 7), null, null, null, HabitCategory.SPECIAL.value, 0))
        activity.viewModel().refreshList(activity); idle()
        // The id is kept so the habit can still be found after it has been renamed.
        val id = stored().one { it.habitName == "Walk" }.id

        activity.clickHabit("Walk", long = true)
        val home = activity.screen()
        // A long press opens the options sheet as the home screen's only child fragment.
        var sheet = home.childFragmentManager.fragments.single() as HabitEditOptionsDialogFragment2
        sheet.requireView().v<View>(R.id.editHabitTv).performClick(); idle()
        val edit = activity.screen().requireView()
        assertEquals("Walk", edit.v<TextView>(R.id.habitNameET).text.toString())
        edit.v<TextView>(R.id.habitNameET).text = "Evening walk"
        edit.v<View>(R.id.createTv).performClick(); idle()
        val edited = stored().one { it.id == id }
        assertEquals("Evening walk", edited.habitName)
        // Editing the name keeps the color and icon the habit was saved with.
        assertEquals(R.color.mn_rht_bg_color3, edited.habitColorInt)
        assertEquals("mn_rht_ic_good", edited.habitEmojiText)

        // Reorder: the sheet lists the unfinished habits of the category; Done stores the new order.
        activity.clickHabit("Dhuhr", long = true)
        // last() is used because sheets from earlier long presses may still be listed.
        sheet = activity.screen().childFragmentManager.fragments.last() as HabitEditOptionsDialogFragment2
        sheet.requireView().v<View>(R.id.reorderHabitTv).performClick(); idle()
        val reorder = activity.screen().childFragmentManager.fragments.last().requireView()
        val rows = reorder.v<RecyclerView>(R.id.reorderHabitsRv)
        // The reorder list holds the five prayers, none of them finished today.
        assertEquals(5, rows.adapter!!.itemCount)
        (rows.adapter as adapter.HabitStatusAdapter).swapItems(0, 1)
        reorder.v<View>(R.id.doneButton).performClick(); idle()
        val order = activity.viewModel().habitList.value!!.filter { it.habit.habitType == HabitCategory.FIVE_PRAYER.value }
        // After the swap Dhuhr comes before Fajr and the other three keep their places.
        assertEquals(listOf("Dhuhr", "Fajr", "Asr", "Maghrib", "Isha"), order.map { it.habit.habitName })

        // Five daily prayers cannot be deleted; a custom habit can.
        activity.clickHabit("Fajr", long = true)
        sheet = activity.screen().childFragmentManager.fragments.last() as HabitEditOptionsDialogFragment2
        sheet.requireView().v<View>(R.id.deleteHabitTv).performClick(); idle()
        // Deleting a prayer opens no confirmation fragment, so nothing is removed.
        assertTrue(sheet.childFragmentManager.fragments.isEmpty())
        sheet.dismiss(); idle()
        activity.clickHabit("Evening walk", long = true)
        sheet = activity.screen().childFragmentManager.fragments.last() as HabitEditOptionsDialogFragment2
        sheet.requireView().v<View>(R.id.deleteHabitTv).performClick(); idle()
        // The custom habit does get a confirmation, and its delete button removes the row.
        sheet.childFragmentManager.fragments.single().requireView().v<View>(R.id.deleteButton).performClick(); idle()
        assertNull(stored().firstOrNull { it.id == id })
        // Only the five seeded prayers remain.
        assertEquals(5, stored().size)

        // A reorder sheet open when the screen turns comes back without its habits and closes.
        activity.clickHabit("Fajr", long = true)
        sheet = activity.screen().childFragmentManager.fragments.last() as HabitEditOptionsDialogFragment2
        sheet.requireView().v<View>(R.id.reorderHabitTv).performClick(); idle()
        // recreate() rebuilds the activity as a configuration change would.
        val turned = controller.recreate().get(); idle()
        assertTrue(turned.screen().childFragmentManager.fragments.none { it is dialog.HabitInstancesDialogFragment })
    }

    @Test
    fun pastDaysAreReadOnlyUnlessSubscribed() {
        val activity = launch()
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
        activity.viewModel().updateCalendar(yesterday); idle()
        // A past day is not editable while the user has no subscription.
        assertFalse(activity.viewModel().isEditable)
        activity.clickHabit("Fajr")
        latestAlert().findViewById<View>(R.id.doneTv)!!.performClick(); idle()
        val home = activity.screen()
        // Completing on a past day shows the premium dialog, found by its tag, and stores no
        // progress, so every value for that week is 0.
        assertNotNull(home.childFragmentManager.findFragmentByTag("show_be_premium_dialog"))
        assertTrue(activity.viewModel().getWeekProgress(
            HabitFactory.getDisplayDateFormat().format(yesterday.time)).all { it == 0 })

        RamadanHabitTrackerModule.openActivityWithSubscription(activity, Intent("subscribe"), subscribed = true)
        // isEditable is read after updateCalendar is called again, now with the subscription set.
        activity.viewModel().updateCalendar(yesterday)
        assertTrue(activity.viewModel().isEditable)
    }

    @Test
    fun settingsAreStored() {
        val activity = launch()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment).navController
        nav.navigate(R.id.settingsFragment); idle()
        val settings = activity.screen() as SettingsFragment
        settings.requireView().v<View>(R.id.notifSwitch).performClick()
        // One click on the switch turns notifications off, so they start out on.
        assertFalse(HabitPreferences.isNotifEnabled(app))
        settings.requireView().v<View>(R.id.weekStartOnButton).performClick(); idle()
        // The screen turns while the sheet is open; the sheet comes back and still works.
        val turned = controller.recreate().get().screen(); idle()
        val sheet = turned.childFragmentManager.fragments.single().requireView()
        val days = sheet.v<RecyclerView>(R.id.dayListRv)
        days.measure(0, 0); days.layout(0, 0, 1080, 200)
        // Child 1 of the day list is Monday, which the stored value below confirms.
        days.getChildAt(1).performClick()
        sheet.v<View>(R.id.doneTv).performClick(); idle()
        assertEquals(Calendar.MONDAY, HabitPreferences.getWeekStartNumber(app))
        val monday = Calendar.getInstance().apply { set(Calendar.DAY_OF_WEEK, Calendar.MONDAY) }.time
        // The label shows Monday in the weekday format the screen uses.
        assertEquals(HabitFactory.getWeekdayFormat().format(monday), turned.requireView().v<TextView>(R.id.weekStartOnTv).text)
    }

    @Test
    fun reminderAlarmFiresReceiverThatPostsOnlyWhenEnabled() {
        // 8 * 3_600_000L is eight hours in milliseconds, and one alarm is set per listed day, so
        // days 2 and 5 give two alarms.
        ReminderScheduler(app).schedule(8 * 3_600_000L, listOf(2, 5))
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        assertEquals(2, alarms.size)
        // The PendingIntent's saved intent targets AlarmReceiver.
        val fired = shadowOf(alarms[0].operation).savedIntent
        assertEquals(AlarmReceiver::class.java.name, fired.component!!.className)
        val now = System.currentTimeMillis()
        // Every alarm lies in the future and at most seven days ahead.
        assertTrue(alarms.all { it.triggerAtTime > now && it.triggerAtTime - now <= 7 * AlarmManager.INTERVAL_DAY })

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notifications = shadowOf(manager)
        // Calling the receiver directly posts one notification while notifications are enabled.
        AlarmReceiver().onReceive(app, fired)
        assertEquals(1, notifications.allNotifications.size)
        HabitPreferences.setNotifEnabled(app, false)
        // Cancelling all notifications first means the count after the second call reflects only
        // that call.
        manager.cancelAll()
        AlarmReceiver().onReceive(app, fired)
        assertEquals(0, notifications.allNotifications.size)
    }
}
