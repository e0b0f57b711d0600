package remote

import com.allarix.muslim.R
import java.util.Locale
import org.greenrobot.quranrepo.QuranRepoModule
import org.greenrobot.quranrepo.api.models.recitation.RecitationInfoBaseModel

/**
 * The URLs of verse recitations: the recitation server (the system property app.server.url,
 * else the reader's setting), the reciter's path, then the chapter and verse as SSSVVV.mp3.
 */
object StringIds {
    private fun baseUrl(): String {
        val base = System.getProperty("app.server.url")
            ?: QuranRepoModule.app.getString(R.string.quranrepo_server_url)
        return if (base.endsWith("/")) base else "$base/"
    }

    private fun url(model: RecitationInfoBaseModel?, surah: Int, verse: Int): String? {
        model ?: return null
        return baseUrl() + model.urlPath.trim('/') + "/" + String.format(Locale.ENGLISH, "%03d%03d.mp3", surah, verse)
    }

    @JvmStatic
    fun verseUrl(model: RecitationInfoBaseModel?, surah: Int, verse: Int): String? = url(model, surah, verse)

    @JvmStatic
    fun translationUrl(model: RecitationInfoBaseModel?, surah: Int, verse: Int): String? = url(model, surah, verse)
}
