/*
 * Top-level Gson response holding a code, a status string and the list of surahs.
 */
package org.greenrobot.quranread.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class MainQuranModel (
    @SerializedName("code")
    val code: Int,
    @SerializedName("status")
    val status: String,
    @SerializedName("surahs")
    val surahs: ArrayList<SurahModel>
)
