/*
 * Holds one translated ayah text with its surah and ayah labels and optional page, juz and surah
 * name fields, filled by Gson from JSON and made Parcelable. The parcel layout written in
 * writeToParcel must be read back field by field in the same order by createFromParcel.
 */
package org.greenrobot.quranread.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TranslationModel(
    @SerializedName("docid")
    val docid: Int,
    @SerializedName("c0sura")
    val c0sura: String,
    @SerializedName("c1ayah")
    val c1ayah: String,
    @SerializedName("c2text")
    val c2text: String,

    @SerializedName("ayahPageNumber")
    val ayahPageNumber: Int?,
    @SerializedName("juzNumber")
    val juzNumber: Int?,

    @SerializedName("surahLocaleName")
    val surahLocaleName: String?,
    @SerializedName("surahArabicName")
    val surahArabicName: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(docid)
        dest.writeString(c0sura)
        dest.writeString(c1ayah)
        dest.writeString(c2text)
        // A nullable Int is written as a flag then the value: a page number of 12 becomes 1 then
        // 12, while null becomes a single 0.
        if (ayahPageNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ayahPageNumber)
        }

        if (juzNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(juzNumber)
        }
        dest.writeString(surahLocaleName)
        dest.writeString(surahArabicName)
    }

    companion object CREATOR : Parcelable.Creator<TranslationModel> {
        override fun createFromParcel(parcel: Parcel): TranslationModel {
            return TranslationModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<TranslationModel?> {
            return arrayOfNulls(size)
        }
    }
}
