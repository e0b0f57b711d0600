/*
 * Holds one surah as Gson deserializes it, each property filled from the JSON key named in its
 * annotation and the ayahs kept in a list in the order given.
 */
package org.greenrobot.quranread.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@Keep
data class SurahModel(
        @SerializedName("number")
        val number: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("englishName")
        val englishName: String,
        @SerializedName("englishNameTranslation")
        val englishNameTranslation: String,
        @SerializedName("revelationType")
        val revelationType: String,
        @SerializedName("ayahs")
        val ayahs: ArrayList<AyahModel>
)
