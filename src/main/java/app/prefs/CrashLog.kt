/*
 * Clears the stored last crash log by deleting only that key from its own private preferences
 * file.
 */
package app.prefs

import android.content.Context
import androidx.core.content.edit

object CrashLog {

    private fun getPrefs(context: Context) = context.getSharedPreferences("sp_crash_log", Context.MODE_PRIVATE)

    fun clear(ctx: Context) {
        getPrefs(ctx).edit { remove("key.last_crash_log") }
    }
}
