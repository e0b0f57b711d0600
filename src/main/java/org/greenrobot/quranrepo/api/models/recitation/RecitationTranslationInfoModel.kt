package org.greenrobot.quranrepo.api.models.recitation

import kotlinx.serialization.Serializable

/** A reciter of a translation: its language and the book it reads. */
@Serializable
data class RecitationTranslationInfoModel(
    val langCode: String = "",
    val langName: String = "",
    val book: String? = null,
) : RecitationInfoBaseModel()
