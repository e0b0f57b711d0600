package org.greenrobot.quranrepo.api.models.recitation

import kotlinx.serialization.Serializable
import java.util.Locale

/**
 * Missing styleTranslations in input decodes to an empty map, so styleName falls back to style.
 */
@Serializable
data class RecitationInfoModel(
    val style: String?,
    val styleTranslations: Map<String, String> = emptyMap(),
) : RecitationInfoBaseModel() {
    // Localized style for the default locale's language tag, falling back to the raw style
    val styleName: String?
        get() = styleTranslations[Locale.getDefault().toLanguageTag()] ?: style
}
