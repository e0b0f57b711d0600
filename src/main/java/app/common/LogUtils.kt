package app.common

import android.util.Log

/** The reader's debug log. */
object LogUtils {
    @JvmStatic
    fun log(message: String) {
        Log.d("QuranRepo", message)
    }
}
