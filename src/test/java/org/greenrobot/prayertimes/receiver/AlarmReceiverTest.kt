package org.greenrobot.prayertimes.receiver

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import org.greenrobot.prayertimes.awaitMain
import org.greenrobot.prayertimes.domain.PrayerTimeEnum
import org.greenrobot.prayertimes.resetDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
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
        val now = System.currentTimeMillis()
        app.sendBroadcast(Intent(app, AlarmReceiver::class.java)
            .putExtra("reminder_alarm", PrayerTimeAlarm(true, PrayerTimeEnum.ASR, 15, now, now + 15 * 60_000L)))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        awaitMain { notifications.allNotifications.isNotEmpty() }
        assertEquals("15 minutes to Asr", shadowOf(notifications.allNotifications[0]).contentText.toString())
    }
}
