/*
 * Holds one ayah together with its surah name and number, filled by Gson from the keys named in
 * @SerializedName and Parcelable for passing in a Bundle.
 */
package org.greenrobot.quranread.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * surahName and surahLocaleName are nullable, so readers must handle a missing name.
 */
@Keep
@Parcelize
data class AyahWithSurahNameModel(
        @SerializedName("number") val number: Int,
        @SerializedName("text") val text: String,
        @SerializedName("numberInSurah") val numberInSurah: Int,
        @SerializedName("juz") val juz: Int,
        @SerializedName("page") val page: Int,
        @SerializedName("surahName") val surahName: String?,
        @SerializedName("surahLocaleName") val surahLocaleName: String?,
        @SerializedName("surahNumber") val surahNumber: Int) : Parcelable
