/*
 * Keeps the app language and one integer version per downloaded resource kind in the private
 * preferences file sp_resources. ResourcePrefsWriter uses the same file under key.changed.* keys.
 * Each getter and setter pair shares one key, and @JvmStatic lets Java call them as static
 * methods.
 */
package app.prefs

import android.content.Context

/** The app language and the versions of the downloaded resources. */
object ResourcePrefs {
    private fun prefs(context: Context) = context.getSharedPreferences("sp_resources", Context.MODE_PRIVATE)

    @JvmStatic
    fun getAppLanguage(context: Context): String =
        prefs(context).getString("key.app_language", "en") ?: "en"

    @JvmStatic
    fun setAppLanguage(context: Context, language: String) {
        prefs(context).edit().putString("key.app_language", language).apply()
    }

    @JvmStatic
    fun getQuranVersion(context: Context) = prefs(context).getInt("key.version.quran", 0)

    @JvmStatic
    fun setQuranVersion(context: Context, version: Int) {
        prefs(context).edit().putInt("key.version.quran", version).apply()
    }

    @JvmStatic
    fun getTranslationVersion(context: Context) = prefs(context).getInt("key.version.translation", 0)

    @JvmStatic
    fun setTranslationVersion(context: Context, version: Int) {
        prefs(context).edit().putInt("key.version.translation", version).apply()
    }

    @JvmStatic
    fun getTafsirVersion(context: Context) = prefs(context).getInt("key.version.tafsir", 0)

    @JvmStatic
    fun setTafsirVersion(context: Context, version: Int) {
        prefs(context).edit().putInt("key.version.tafsir", version).apply()
    }

    @JvmStatic
    fun getRecitationVersion(context: Context) = prefs(context).getInt("key.version.recitation", 0)

    @JvmStatic
    fun setRecitationVersion(context: Context, version: Int) {
        prefs(context).edit().putInt("key.version.recitation", version).apply()
    }

    @JvmStatic
    fun getResourceVersion(context: Context) = prefs(context).getInt("key.version.resource", 0)

    @JvmStatic
    fun setResourceVersion(context: Context, version: Int) {
        prefs(context).edit().putInt("key.version.resource", version).apply()
    }

    /** The resource CDN chosen: "github" or the default one. */
    @JvmStatic
    fun getCdnProvider(context: Context): String? = prefs(context).getString("key.cdn_provider", null)
}
