package util

import android.content.Context

/** One-time flag: whether the letters-with-harakat info dialog has been shown. */
object InfoDialogState {
    private const val PREFS = "mn_elf_prefs"
    private const val KEY = "letters_info_shown"

    fun isShown(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY, false)

    fun markShown(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY, true).apply()
    }
}
