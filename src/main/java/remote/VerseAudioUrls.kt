package remote

import org.greenrobot.quranrepo.api.models.recitation.RecitationInfoBaseModel

/**
 * The URLs of verse recitations: the reciter's url-path under its host (audio.RecitationUrls, as the
 * chapter downloads use it).
 */
object VerseAudioUrls {
    @JvmStatic
    fun verseUrl(model: RecitationInfoBaseModel?, surah: Int, verse: Int): String? =
        model?.let { audio.RecitationUrls.getAudioUrl(it, surah, verse) }

    @JvmStatic
    fun translationUrl(model: RecitationInfoBaseModel?, surah: Int, verse: Int): String? = verseUrl(model, surah, verse)
}
