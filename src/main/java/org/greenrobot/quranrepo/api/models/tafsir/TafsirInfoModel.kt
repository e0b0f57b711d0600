package org.greenrobot.quranrepo.api.models.tafsir

import kotlinx.serialization.Serializable

@Serializable
data class TafsirInfoModel(
    val key: String,
    val name: String,
    val author: String,
    val langCode: String,
    val langName: String,
    val slug: String,
) {
    // Kept out of the constructor, so copy(), componentN() and toString() leave it out
    var isChecked: Boolean = false

    /**
     * Only key decides equality and hash, so same-key entries count as duplicates in sets and maps
     * whatever their other fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is TafsirInfoModel) return false
        return other.key == key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
