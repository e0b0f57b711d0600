/*
 * Pairs a tafsir's info with its download count and a mutable cleared flag.
 */
package app.cleanup

import org.greenrobot.quranrepo.api.models.tafsir.TafsirInfoModel

data class TafsirCleanupItemModel(
        val tafsirModel: TafsirInfoModel,
        val downloadsCount: Int,
        var isCleared: Boolean = false
)
