package audio

import app.storage.StorageUrls
import org.greenrobot.quranrepo.QuranRepo
import org.greenrobot.quranrepo.api.models.recitation.RecitationInfoBaseModel

/**
 * URL of one verse's recitation: the reciter's url-path, with {chapNo} and {verseNo} as
 * three-digit numbers, under its url-host or else under the storage URL.
 */
object RecitationUrls {
    @JvmStatic
    fun getAudioUrl(reciter: RecitationInfoBaseModel, chapter: Int, verse: Int): String? {
        if (reciter.urlPath.isEmpty()) return null
        val host = reciter.urlHost ?: StorageUrls.getUrl(QuranRepo.getInstance()?.getStoragePath())
        val path = reciter.urlPath
            .replace("{chapNo}", String.format(java.util.Locale.ROOT, "%03d", chapter))
            .replace("{verseNo}", String.format(java.util.Locale.ROOT, "%03d", verse))
        return (if (host.endsWith("/")) host else "$host/") + path.trimStart('/')
    }
}
