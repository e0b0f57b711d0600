/*
 * Checks the daily ayah/dua notification end to end: the worker is queued as unique work, and the
 * helper posts nothing while the store is empty. With one ayat and one dua stored, the helper
 * posts the item for the current day, with matching title, text and tap extras. Once notification
 * permission is denied, nothing is posted. setUp clears the shared repository and registers a
 * launcher activity in the shadow package manager before each test.
 */
package com.allarix.muslim.ayahduanotif

import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.allarix.muslim.R
import com.allarix.muslim.room.SavedAyatDua
import com.allarix.muslim.room.SavedAyatDuaRepository
import java.util.Calendar
import org.greenrobot.quranrepo.activities.readerSettings.startWorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AyahDuaNotificationTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val manager get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Before
    fun setUp() {
        // The store is cleared first so items from earlier tests cannot change which item is
        // picked; the checks below depend on exactly one item per type.
        SavedAyatDuaRepository.getOrCreate(app).clear()
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // The launcher the notification's tap opens
        val launcher = ComponentName(app, "com.allarix.muslim.InitialActivity")
        val pm = shadowOf(app.packageManager)
        pm.addActivityIfNotPresent(launcher)
        pm.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    @Test
    fun workerIsEnqueuedDailyAndPostsTheDaysItemWhoseTapCarriesItsIdButNothingWithoutContentOrPermission() {
        startWorkManager()
        AyahDuaNotifier.init(app, R.drawable.ic_notification)
        // Idling lets the main-thread work queued by init run before the unique work is queried.
        shadowOf(Looper.getMainLooper()).idle()
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("ayah_dua_notification").get()
        // single() also asserts that exactly one work request exists under that name.
        assertTrue(work.single().state in setOf(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING))

        AyahDuaNotificationHelper.showNotification(app)
        // With the store empty, the helper posts nothing even though permission is granted.
        assertEquals(0, shadowOf(manager).allNotifications.size)
        val repo = SavedAyatDuaRepository.getOrCreate(app)
        repo.add(SavedAyatDua("آية", "So remember Me.", "[2:152]", "ayat", false))
        repo.add(SavedAyatDua("دعاء", "My Lord, increase me in knowledge.", "[20:114]", "dua", false))
        // The expected pick is ayat on even days of the month and dua on odd ones. With one item
        // of each type, the expected item is the single match; for example, on the 14th it is the
        // [2:152] ayat.
        val even = Calendar.getInstance()[Calendar.DAY_OF_MONTH] % 2 == 0
        val expected = repo.findAllByDailyType(if (even) "ayat" else "dua").single()

        AyahDuaNotificationHelper.showNotification(app)
        val posted = shadowOf(manager).allNotifications.single()
        val shadow = shadowOf(posted)
        assertEquals(app.getString(if (even) R.string.ayat_of_the_day else R.string.dua_of_the_day), shadow.contentTitle)
        assertTrue(shadow.contentText.startsWith(expected.translatedName))
        val tap = shadowOf(posted.contentIntent).savedIntent
        // The tap intent must carry the item's row id and the periodic flag. The defaults -1 and
        // false make the check fail if either extra is missing.
        assertEquals(expected.rowId, tap.getIntExtra("hadis_ayah_notif_id", -1))
        assertTrue(tap.getBooleanExtra("periodic_notification_extra", false))

        // cancelAll clears the posted notification, so the final count shows that the
        // denied-permission call posted nothing new.
        manager.cancelAll()
        shadowOf(app).denyPermissions("android.permission.POST_NOTIFICATIONS")
        AyahDuaNotificationHelper.showNotification(app)
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }
}
