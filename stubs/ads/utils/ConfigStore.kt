// Stand-in for the ad SDK's remote config (its values come from a remote fetch): no fetch here;
// each key answers the app's own default.
package utils

import ads.config.AdsConfig
import android.content.Context

/**
 * Remote config values. There is no remote fetch: each key answers the app's own default, from
 * ads.config.AdsConfig and from the defaults that modules add (SubscriptionConfig).
 */
object ConfigStore {
    private val defaults = HashMap<String, Any?>()

    fun addDefaults(values: Map<String, Any?>) {
        defaults.putAll(values)
    }

    private fun value(key: String): Any? = defaults[key] ?: AdsConfig.instance.defaults[key]

    fun getString(context: Context, key: String): String = value(key)?.toString() ?: ""

    fun getBoolean(context: Context, key: String): Boolean = when (val v = value(key)) {
        is Boolean -> v
        is String -> v.toBoolean()
        else -> false
    }

    fun getLong(context: Context, key: String): Long = when (val v = value(key)) {
        is Number -> v.toLong()
        is String -> v.toLongOrNull() ?: 0L
        else -> 0L
    }
}
