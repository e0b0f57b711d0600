package org.greenrobot.quranrepo.api.models.recitation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The host that reciters without their own url-host are served from (null: the storage host). */
@Serializable
data class RecitationsCommonUrlInfoModel(
    @SerialName("common-host") val commonHost: String? = null,
)
