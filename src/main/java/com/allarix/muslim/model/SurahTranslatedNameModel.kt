/*
 * Describes one surah's number and names, read from JSON by Gson and passed between Android
 * components as a Parcelable. writeToParcel writes the fields in declaration order, and the
 * secondary constructor reads them back in exactly that order, so the two must change together.
 */
package com.allarix.muslim.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SurahTranslatedNameModel(
    @SerializedName("number") val number: Int,
    @SerializedName("name") val name: String,
    @SerializedName("englishName") val englishName: String,
    @SerializedName("revelationType") val revelationType: String,
    @SerializedName("ayahNumber") val ayahNumber: Int,
    @SerializedName("englishNameMap") var englishNameMap: HashMap<String, String>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        kotlin.run {
            // The entry count is written before the key/value pairs
            val size = parcel.readInt()
            // For a map of two entries, writeToParcel stores 2 and then key1, value1, key2,
            // value2, and this loop reads the pairs back in that sequence.
            HashMap<String, String>(size).also {
                for (i in 0 until size) {
                    it[parcel.readString()!!] = parcel.readString()!!
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(number)
        parcel.writeString(name)
        parcel.writeString(englishName)
        parcel.writeString(revelationType)
        parcel.writeInt(ayahNumber)
        parcel.writeInt(englishNameMap.size)
        for ((key, value) in englishNameMap) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR to rebuild instances from a parcel, so the
     * companion must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<SurahTranslatedNameModel> {
        override fun createFromParcel(parcel: Parcel): SurahTranslatedNameModel {
            return SurahTranslatedNameModel(parcel)
        }

        override fun newArray(size: Int): Array<SurahTranslatedNameModel?> {
            return arrayOfNulls(size)
        }
    }
}
