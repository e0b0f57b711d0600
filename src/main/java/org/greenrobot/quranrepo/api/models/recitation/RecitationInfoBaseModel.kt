package org.greenrobot.quranrepo.api.models.recitation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What every reciter has: its slug, its name, and the path of its verse audio files on the
 * recitation server.
 */
@Serializable
abstract class RecitationInfoBaseModel {
    var slug: String = ""
    var reciter: String = ""
    @SerialName("url-path")
    var urlPath: String = ""

    val reciterName: String
        get() = reciter
}
