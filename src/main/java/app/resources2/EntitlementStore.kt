package app.resources2

import android.content.Context

/**
 * The last known state of each entitlement, kept on the device so that it holds between
 * profile refreshes and app starts.
 */
class EntitlementStore private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("subscription_entitlements", Context.MODE_PRIVATE)

    fun isActive(entitlement: String): Boolean = prefs.getBoolean(entitlement, false)

    fun setActive(entitlement: String, active: Boolean) {
        prefs.edit().putBoolean(entitlement, active).apply()
    }

    companion object {
        fun getInstance(context: Context) = EntitlementStore(context.applicationContext)
    }
}
