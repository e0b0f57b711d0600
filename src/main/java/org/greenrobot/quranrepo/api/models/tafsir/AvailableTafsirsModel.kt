/*
 * Serializable wrapper grouping lists of TafsirInfoModel entries under string keys.
 */
package org.greenrobot.quranrepo.api.models.tafsir

import kotlinx.serialization.Serializable

@Serializable
data class AvailableTafsirsModel(
    val tafsirs: Map<String, List<TafsirInfoModel>>,
) {

}
