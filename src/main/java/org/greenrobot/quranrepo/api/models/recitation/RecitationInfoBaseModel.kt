package org.greenrobot.quranrepo.api.models.recitation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * What Quran and translation reciters share: the slug (folder and preference key), names and the
 * path of the verse files under the host. isChecked is the list's selection, never stored.
 */
@Serializable
open class RecitationInfoBaseModel : java.io.Serializable {
    var slug: String = ""
    var reciter: String = ""
    var reciterName: String = ""
    @SerialName("url-host") var urlHost: String? = null
    @SerialName("url-path") var urlPath: String = ""
    @Transient var isChecked: Boolean = false
}
