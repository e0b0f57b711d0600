/*
 * Keeps a changed flag per resource list as a boolean in sp_resources, next to ResourcePrefs's
 * language and versions, under distinct key.changed.* keys. Each flag defaults to false. Only the
 * two recitation flags have readers in this object; the other four are only written here.
 */
package app.prefs

import android.content.Context

/**
 * Flags set when the storage has a newer version of a resource list; a list whose flag is set is
 * fetched again instead of being read from the saved copy.
 */
object ResourcePrefsWriter {
    private fun prefs(context: Context) = context.getSharedPreferences("sp_resources", Context.MODE_PRIVATE)

    @JvmStatic
    fun needsRecitationsUpdate(context: Context) = prefs(context).getBoolean("key.changed.recitations", false)

    @JvmStatic
    fun needsTranslationRecitationsUpdate(context: Context) =
        prefs(context).getBoolean("key.changed.recitation_translations", false)

    @JvmStatic
    fun setRecitationChanged(context: Context, changed: Boolean) {
        prefs(context).edit().putBoolean("key.changed.recitations", changed).apply()
    }

    @JvmStatic
    fun setTranslationRecitationChanged(context: Context, changed: Boolean) {
        prefs(context).edit().putBoolean("key.changed.recitation_translations", changed).apply()
    }

    @JvmStatic
    fun setQuranChanged(context: Context, changed: Boolean) {
        prefs(context).edit().putBoolean("key.changed.quran", changed).apply()
    }

    @JvmStatic
    fun setTranslationChanged(context: Context, changed: Boolean) {
        prefs(context).edit().putBoolean("key.changed.translations", changed).apply()
    }

    @JvmStatic
    fun setTafsirChanged(context: Context, changed: Boolean) {
        prefs(context).edit().putBoolean("key.changed.tafsirs", changed).apply()
    }

    @JvmStatic
    fun setResourceChanged(context: Context, changed: Boolean) {
        prefs(context).edit().putBoolean("key.changed.resources", changed).apply()
    }
}
