package org.greenrobot.quranrepo.api.models

import kotlinx.serialization.Serializable

/** Versions of the storage's resources; ResourceUpdater reads them in this order. */
@Serializable
data class StorageResourceVersion(
    val quran: Int = 0,
    val translation: Int = 0,
    val tafsir: Int = 0,
    val recitation: Int = 0,
    val resource: Int = 0,
)
