/*
 * Checks that the title and text saved through PeriodicNotificationPrefs reach the notification
 * the factory builds: the given channel id, the saved title as the title extra, the saved text as
 * the big-text extra, and a large icon that is present.
 */
package app.notification

import androidx.core.app.NotificationCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PeriodicNotificationTest {

    @Test
    fun savedTitleAndTextMakeTheNotification() {
        val ctx = RuntimeEnvironment.getApplication()
        // The prefs are written before the factory is called, so the notification built next is
        // expected to carry these two values.
        PeriodicNotificationPrefs.saveTitleAndText(ctx, "Dhikr", "SubhanAllah")
        val n = PeriodicNotificationFactory().createNotification(ctx, "periodic").build()
        assertEquals("periodic", n.channelId)
        assertEquals("Dhikr", n.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        assertEquals("SubhanAllah", n.extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString())
        assertNotNull(n.extras.get(NotificationCompat.EXTRA_LARGE_ICON))
    }
}
