package reader

import core.AppContext
import org.greenrobot.quranread.R

/** Where the Quran Read module's content server is: recitation files and translation databases. */
object AudioPathProvider {

    /** The server: the system property app.server.url when set, else the app's setting. */
    fun getServerUrl(): String =
        System.getProperty("app.server.url") ?: AppContext.application.getString(R.string.quranread_server_url)

    /** Folder of the per-ayah recitation files, named SSSAAA.mp3 (surah, ayah). */
    fun getBaseUrl(): String = getServerUrl() + "quranread/audio/"
}
