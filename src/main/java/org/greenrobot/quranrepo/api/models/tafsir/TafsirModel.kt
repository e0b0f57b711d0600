/*
 * Serializable single-field model that carries one tafsir text as a string.
 */
package org.greenrobot.quranrepo.api.models.tafsir

import kotlinx.serialization.Serializable

@Serializable
data class TafsirModel(
    val text: String
) {
}
