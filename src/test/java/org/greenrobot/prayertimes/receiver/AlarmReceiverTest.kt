/*
 * Checks two paths that start from a PrayerTimeAlarm sent under the "reminder_alarm" extra. First,
 * a broadcast to AlarmReceiver must post a reminder notification. Second, AdhanActivity built with
 * the same extra must show the prayer's name, and a real tap on its qibla button must start
 * another activity and finish the screen. No server is started here, and teardown only resets the
 * database singleton.
 */
package org.greenrobot.prayertimes.receiver

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.app.Activity
import android.widget.TextView
import ads.InterstitialModule
import ads.NativeAdModule
import com.allarix.muslim.R
import org.greenrobot.prayertimes.PrayerTimesModule
import org.greenrobot.prayertimes.adhan.AdhanActivity
import org.greenrobot.prayertimes.awaitMain
import org.greenrobot.prayertimes.tapCentre
import org.greenrobot.prayertimes.domain.PrayerTimeEnum
import org.greenrobot.prayertimes.resetDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlarmReceiverTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = resetDatabase()

    @Test
    fun aReminderAlarmShowsTheReminderNotification() {
        // The last time argument is now plus 15 × 60 000 = 900 000 ms, matching the 15 passed
        // before it. The notification text is expected to read "15 minutes to Asr".
        val now = System.currentTimeMillis()
        app.sendBroadcast(Intent(app, AlarmReceiver::class.java)
            .putExtra("reminder_alarm", PrayerTimeAlarm(true, PrayerTimeEnum.ASR, 15, now, now + 15 * 60_000L)))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The receiver may post on another thread, so the shadow NotificationManager is polled
        // instead of read once.
        awaitMain { notifications.allNotifications.isNotEmpty() }
        assertEquals("15 minutes to Asr", shadowOf(notifications.allNotifications[0]).contentText.toString())
    }

    @Test
    fun theAdhanScreensQiblaButtonTakesATap() {
        // The module is configured before the adhan screen is built, as in the other screen tests.
        PrayerTimesModule.configure(app, InterstitialModule(), NativeAdModule(), Activity::class.java, null)
        val now = System.currentTimeMillis()
        val adhan = Robolectric.buildActivity(AdhanActivity::class.java, Intent(app, AdhanActivity::class.java)
            .putExtra("reminder_alarm", PrayerTimeAlarm(false, PrayerTimeEnum.ASR, 0, now, now))).setup().get()
        assertEquals("Asr", adhan.findViewById<TextView>(R.id.prayNameTV)!!.text.toString())
        // tapCentre sends real touch events, so the test fails if the button does not take touches
        // where it is laid out, a case performClick would not catch.
        tapCentre(adhan.findViewById(R.id.flOpenQiblaModule))
        assertTrue(adhan.isFinishing && shadowOf(adhan).nextStartedActivity != null)
    }
}
