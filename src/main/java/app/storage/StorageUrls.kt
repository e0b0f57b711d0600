package app.storage

import com.allarix.muslim.R
import core.AppContext

/**
 * Base URL of the resource storage: the system property app.server.url when set, else the app's
 * setting; the storage path of QuranRepo, when given, is added under it.
 */
object StorageUrls {
    @JvmStatic
    fun baseUrl(): String {
        val base = System.getProperty("app.server.url")
            ?: AppContext.application.getString(R.string.quranrepo_server_url)
        return if (base.endsWith("/")) base else "$base/"
    }

    @JvmStatic
    fun getUrl(path: String?): String = if (path.isNullOrEmpty()) baseUrl() else baseUrl() + path.trim('/') + "/"
}
