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
}
