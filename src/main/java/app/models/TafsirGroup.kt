package app.models

import org.greenrobot.quranrepo.api.models.tafsir.TafsirInfoModel

/**
 * The tafsirs of one language in the tafsir picker, shown expanded or collapsed.
 */
class TafsirGroup(val title: String, val models: List<TafsirInfoModel>, var isExpanded: Boolean = false)
