/*
 * Saves the periodic notification's title and text to a private preferences file and reads them
 * back; when nothing was saved, the getters return empty strings.
 */
package app.notification

import android.content.Context

object PeriodicNotificationPrefs {

    /**
     * Both keys go in one edit, and apply() writes them to disk in the background.
     */
    fun saveTitleAndText(context: Context, title: String, text: String) {
        context.getSharedPreferences("mn_periodicnotification", Context.MODE_PRIVATE)
            .edit()
            .putString("title", title)
            .putString("text", text)
            .apply()
    }

    fun getTitle(context: Context) =
        context.getSharedPreferences("mn_periodicnotification", Context.MODE_PRIVATE)
            .getString("title", "")!!

    fun getText(context: Context) =
        context.getSharedPreferences("mn_periodicnotification", Context.MODE_PRIVATE)
            .getString("text", "")!!
}
