package common

import android.content.Context
import com.allarix.muslim.R

/**
 * Base URL of the daily ayah/dua API: the system property app.server.url when set (the local
 * server of stubs/server sets it), else the string daily_api_base_url.
 */
object BaseUrls {
    fun baseUrl(context: Context): String =
        System.getProperty("app.server.url") ?: context.getString(R.string.daily_api_base_url)
}
