package migration

import android.content.Context
import app.util.AppDirectories

/**
 * The layout of the saved resource lists has a version; when the saved one is older, the lists
 * are dropped so that they are fetched again.
 */
object PrefsMigration {
    private const val VERSION = 1

    private fun prefs(context: Context) = context.getSharedPreferences("sp_resources", Context.MODE_PRIVATE)

    @JvmStatic
    fun needsMigration(context: Context) = prefs(context).getInt("key.prefs_version", 0) < VERSION

    @JvmStatic
    fun migrate(context: Context) {
        val dirs = AppDirectories.from(context)
        dirs.availableRecitationsFile.delete()
        dirs.availableTranslationsFile.delete()
        prefs(context).edit().putInt("key.prefs_version", VERSION).apply()
    }
}
