/*
 * Holds one ayah with its position markers, filled by Gson from the JSON keys named in
 * @SerializedName and Parcelable so it can be passed in a Bundle.
 */
package org.greenrobot.quranread.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AyahModel(
        @SerializedName("number") val number: Int,
        @SerializedName("text") val text: String,
        @SerializedName("numberInSurah") val numberInSurah: Int,
        @SerializedName("juz") val juz: Int,
        @SerializedName("manzil") val manzil: Int,
        @SerializedName("page") val page: Int,
        @SerializedName("ruku") val ruku: Int,
        @SerializedName("hizbQuarter") val hizbQuarter: Int,
        @SerializedName("sajda")  val sajda: Boolean) : Parcelable
