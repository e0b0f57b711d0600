package org.greenrobot.quranrepo.api.models

import kotlinx.serialization.Serializable

/** One entry of the storage's script and font URL lists. */
@Serializable
data class QuranScriptUrl(val quran_script_url: String)
