package device

import android.content.Context
import java.util.UUID

/** One random id per install, used as the billing profile's customer id. */
object DeviceIdProvider {
    fun getDeviceId(context: Context): String {
        val prefs = context.getSharedPreferences("device_id", Context.MODE_PRIVATE)
        return prefs.getString("id", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("id", it).apply() }
    }
}
