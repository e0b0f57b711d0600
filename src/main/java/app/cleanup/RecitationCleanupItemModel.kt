/*
 * Pairs a recitation's info with its download count and a mutable cleared flag.
 */
package app.cleanup

import org.greenrobot.quranrepo.api.models.recitation.RecitationInfoModel

data class RecitationCleanupItemModel(
        val recitationModel: RecitationInfoModel,
        val downloadsCount: Int,
        var isCleared: Boolean = false
)
