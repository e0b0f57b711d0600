/*
 * Deserializes "url-info" into urlInfo plus a "reciters" list of RecitationInfoModel; neither
 * field has a default, so both are required.
 */
package org.greenrobot.quranrepo.api.models.recitation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AvailableRecitationsModel(
    @SerialName("url-info") val urlInfo: RecitationsCommonUrlInfoModel,
    val reciters: List<RecitationInfoModel>,
)
