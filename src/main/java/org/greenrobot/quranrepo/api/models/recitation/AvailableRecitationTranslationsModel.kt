/*
 * Deserializes a payload whose "url-info" key maps to urlInfo, alongside a "reciters" list of
 * RecitationTranslationInfoModel entries.
 */
package org.greenrobot.quranrepo.api.models.recitation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AvailableRecitationTranslationsModel(
    @SerialName("url-info") val urlInfo: RecitationsCommonUrlInfoModel,
    val reciters: List<RecitationTranslationInfoModel>,
)
