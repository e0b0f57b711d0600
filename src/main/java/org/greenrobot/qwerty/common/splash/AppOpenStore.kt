package org.greenrobot.qwerty.common.splash

import android.content.Context
import android.content.SharedPreferences

/**
 * This class is responsible for reading and writing the app open count to the shared preferences.
 */
class AppOpenStore private constructor(context: Context) {

    /**
     * Uses the application context, so the singleton holds no activity.
     */
    private val prefs = context.applicationContext.getSharedPreferences("mn_splash_prefs", Context.MODE_PRIVATE)

    /**
     * Get the app open count from the shared preferences.
     */
    fun getOpenCount(): Int = prefs.getInt(KEY_APP_OPEN_COUNT, 0)

    /**
     * Increment the app open count and return the new value.
     */
    fun incrementOpenCount(): Int {
        val newCount = getOpenCount() + 1
        // apply() writes asynchronously, and the returned value comes from memory.
        prefs.edit().putInt(KEY_APP_OPEN_COUNT, newCount).apply()
        return newCount
    }

    companion object Factory {
        private lateinit var instance: AppOpenStore

        const val KEY_APP_OPEN_COUNT = "app_open_count"

        /**
         * Get the singleton instance of the AppOpenStore
         */
        fun getOrCreate(context: Context): AppOpenStore {
            // Only the first context creates the instance, and later contexts are ignored.
            if (!this::instance.isInitialized) {
                instance = AppOpenStore(context)
            }
            return instance
        }
    }
}
