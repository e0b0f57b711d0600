/*
 * Stores two one-way flags in the quran_read_pref preferences file: each reads false until its
 * setter runs, and nothing here sets it back to false.
 */
package reader

import android.content.Context

object ReaderPrefs {
    private const val PREF_NAME = "quran_read_pref"
    private const val IS_TUTORIAL_SHOWN = "is_tutorial_shown"
    private const val IS_DOWNLOAD_DIALOG_SHOWN = "is_download_dialog_shown"

    fun isTutorialShown(context: Context): Boolean {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getBoolean(IS_TUTORIAL_SHOWN, false)
    }

    fun setTutorialShown(context: Context) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit().putBoolean(IS_TUTORIAL_SHOWN, true).apply()
    }

    fun isDownloadDialogShown(context: Context): Boolean {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getBoolean(IS_DOWNLOAD_DIALOG_SHOWN, false)
    }

    /**
     * apply saves to disk in the background but updates the in-memory value at once, so an
     * immediate isDownloadDialogShown returns true.
     */
    fun setDownloadDialogShown(context: Context) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit().putBoolean(IS_DOWNLOAD_DIALOG_SHOWN, true).apply()
    }
}
