package callback

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import permission.PermissionRequester

/**
 * The prayer-times part's readiness hooks: startup work (reminders, the ongoing notification)
 * waits until the notification permission was asked, and the adhan is played with its
 * notification only where notifications may be shown.
 */
object NotificationReadiness {
    private val listeners = mutableListOf<() -> Unit>()

    /** Keeps [listener], which runs each time the app becomes ready (see [runWhenReady]). */
    fun register(listener: () -> Unit) {
        listeners.add(listener)
    }

    /** Asks for the notification permission where needed, then runs [block] whatever the answer. */
    fun runWhenReady(context: Context, block: () -> Unit) {
        val ready = {
            listeners.toList().forEach { it() }
            block()
        }
        PermissionRequester.request(
            if (android.os.Build.VERSION.SDK_INT >= 33) listOf(android.Manifest.permission.POST_NOTIFICATIONS) else emptyList(),
            false, 0,
            object : PermissionRequester.Callback {
                override fun onGranted() = ready()
                override fun onDenied(deniedPermissions: List<String>) = ready()
            }
        )
    }

    fun canPlaySound(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
