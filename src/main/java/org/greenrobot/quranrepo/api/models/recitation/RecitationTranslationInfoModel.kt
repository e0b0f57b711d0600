package org.greenrobot.quranrepo.api.models.recitation

import kotlinx.serialization.Serializable

/**
 * A reciter of a translation: the book it reads and its language.
 */
@Serializable
data class RecitationTranslationInfoModel(
    val book: String? = null,
    val langCode: String? = null,
) : RecitationInfoBaseModel()
