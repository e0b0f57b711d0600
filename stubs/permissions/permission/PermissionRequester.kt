// Stand-in for the runtime-permission library the screens call: it asks through the activity
// in front (tracked from the application's activity callbacks from its start, see
// analytics.ModuleRegistry.register) and answers at once for what is already granted.
package permission

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import core.AppContext

object PermissionRequester {
    interface Callback {
        fun onGranted()
        fun onDenied(deniedPermissions: List<String>)
    }

    private var current: Activity? = null
    private var requests = 0
    private var tracked: Application? = null

    /** Follows the activities of the running application (a new one in each Robolectric test). */
    internal fun track(app: Application = AppContext.application) {
        if (app === tracked) return
        tracked = app
        current = null
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { current = activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) { current = activity }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) { if (current === activity) current = null }
        })
    }

    @JvmStatic
    fun request(permissions: List<String>, showDeniedMessage: Boolean, deniedMessage: Int, callback: Callback) {
        track()
        val context = current ?: AppContext.application
        val denied = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        val activity = current as? ComponentActivity
        if (denied.isEmpty()) return callback.onGranted()
        if (activity == null) return callback.onDenied(denied)
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permission_request_${requests++}", ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            val refused = denied.filter { result[it] != true }
            if (refused.isEmpty()) callback.onGranted() else {
                if (showDeniedMessage) Toast.makeText(activity, deniedMessage, Toast.LENGTH_SHORT).show()
                callback.onDenied(refused)
            }
        }
        launcher.launch(denied.toTypedArray())
    }

    private fun callback(onGranted: () -> Unit) = object : Callback {
        override fun onGranted() = onGranted()
        override fun onDenied(deniedPermissions: List<String>) {}
    }

    @JvmStatic
    fun request(permissions: List<String>, onGranted: () -> Unit) = request(permissions, false, 0, callback(onGranted))

    @JvmStatic
    fun request(permission: String, deniedMessage: Int, onGranted: () -> Unit) =
        request(listOf(permission), true, deniedMessage, callback(onGranted))

    @JvmStatic
    fun request(permissions: List<String>, deniedMessage: Int, onGranted: () -> Unit) =
        request(permissions, true, deniedMessage, callback(onGranted))

    @JvmStatic
    fun requestPermission(permission: String, onGranted: () -> Unit) = request(listOf(permission), onGranted)

    /** The notification permission, which Android 13 and later ask for. */
    @JvmStatic
    fun request(onGranted: () -> Unit) =
        if (Build.VERSION.SDK_INT >= 33) request(listOf(Manifest.permission.POST_NOTIFICATIONS), onGranted) else onGranted()

    @JvmStatic
    fun readPermission(): String =
        if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_AUDIO else Manifest.permission.READ_EXTERNAL_STORAGE

    @JvmStatic
    fun canDrawOverlays(context: Context) = Settings.canDrawOverlays(context)

    @JvmStatic
    fun hasOverlayPermission(context: Context) = canDrawOverlays(context)

    /** Opens the system screen for drawing over other apps; [onResult] runs once it is asked. */
    @JvmStatic
    fun requestOverlayPermission(onResult: () -> Unit) {
        val activity = current ?: return onResult()
        if (!canDrawOverlays(activity)) {
            activity.startActivity(
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
            )
        }
        onResult()
    }

    @JvmStatic
    fun canScheduleExactAlarms(context: Context) =
        Build.VERSION.SDK_INT < 31 || context.getSystemService(AlarmManager::class.java)!!.canScheduleExactAlarms()

    @JvmStatic
    fun canUseFullScreenIntent(context: Context) =
        Build.VERSION.SDK_INT < 34 || context.getSystemService(NotificationManager::class.java)!!.canUseFullScreenIntent()
}
