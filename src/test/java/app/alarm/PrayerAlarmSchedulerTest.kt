package app.alarm

import android.app.AlarmManager
import android.app.Application
import entity.AdhanSettings
import entity.CalculateMethodEntity
import entity.CityEntity
import entity.PrayerTimeEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.greenrobot.prayertimes.database.PtDatabase
import org.greenrobot.prayertimes.domain.PrayerTimeEnum
import org.greenrobot.prayertimes.receiver.PrayerTimeAlarm
import org.greenrobot.prayertimes.resetDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class PrayerAlarmSchedulerTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = resetDatabase()

    /** Stores a city, a method, [settings] and tomorrow's times (05:00, 06:30, 12:00, 15:30, 18:00, 19:30). */
    private fun store(settings: AdhanSettings): Calendar {
        val tomorrow = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(tomorrow.time)
        val db = PtDatabase.getDatabase(app, GlobalScope)
        runBlocking {
            db.locationDao.insert(CityEntity("c", false, "TR", "Turkey", "", "C", 0.0, 0.0, true, 0f, true, 1, 1))
            db.calculateMethodDao.insert(CalculateMethodEntity("m", "17", "M", "18", true, 0, null, 1))
            // The database seeds its default settings on open, on another thread: replace them after.
            withContext(Dispatchers.IO) { while (db.settingsDao.getConfig() == null) Thread.sleep(10) }
            db.settingsDao.insertConfig(settings)
            db.prayerTimeDao.insertAll(listOf(PrayerTimeEntity("c", "m", "SHAFI", date, "05:00", "06:30", "12:00", "15:30", "18:00", "19:30", 300, 390, 720, 930, 1080, 1170)))
        }
        return tomorrow
    }

    private fun scheduled(): Pair<Long, PrayerTimeAlarm>? {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        runBlocking { PrayerAlarmScheduler.scheduleAlarms(app) }
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm ?: return null
        val intent = shadowOf(alarm.operation).savedIntent
        @Suppress("DEPRECATION")
        return alarm.triggerAtTime to intent.getParcelableExtra<PrayerTimeAlarm>("reminder_alarm")!!
    }

    @Test
    fun theEarliestEnabledReminderOrPrayerIsScheduled() {
        val midnight = store(AdhanSettings()).timeInMillis
        val (at, alarm) = scheduled()!!
        // 45 minutes before Fajr comes first.
        assertEquals(midnight + (300 - 45) * 60_000L, at)
        assertEquals(PrayerTimeAlarm(true, PrayerTimeEnum.FAJR, 45, at, midnight + 300 * 60_000L), alarm)
    }

    @Test
    fun withoutRemindersThePrayerAlarmOfTheFirstEnabledPrayerIsScheduled() {
        val settings = AdhanSettings().apply {
            isVibrate = false; isSound = false; isSilent = false; isAutoLocation = false; isUse24Hour = false; isDarkMode = false
        }
        val midnight = store(settings).timeInMillis
        val (at, alarm) = scheduled()!!
        // Fajr and sunrise adhans are off by default, so Dhuhr's is the first.
        assertEquals(midnight + 720 * 60_000L, at)
        assertEquals(PrayerTimeEnum.DHUHR, alarm.prayerTimeEnum)
        assertEquals(false, alarm.isNotification)
    }
}
