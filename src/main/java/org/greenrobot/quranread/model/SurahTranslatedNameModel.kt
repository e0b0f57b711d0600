/*
 * Carries a surah's names, revelation type, an ayah number and a map of further English names,
 * filled by Gson from JSON and passed between Android components as a Parcelable. writeToParcel
 * flattens the fields in a fixed order and CREATOR.createFromParcel reads them back in that same
 * order, so any change to one must be made to the other.
 */
package org.greenrobot.quranread.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.HashMap

@Keep
data class SurahTranslatedNameModel(
        @SerializedName("number")
        val number: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("englishName")
        val englishName: String,
        @SerializedName("revelationType")
        val revelationType: String,
        @SerializedName("ayahNumber")
        val ayahNumber: Int,
        @SerializedName("englishNameMap")
        var englishNameMap: HashMap<String, String>
) : Parcelable {
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(number)
                dest.writeString(name)
                dest.writeString(englishName)
                dest.writeString(revelationType)
                dest.writeInt(ayahNumber)
                // The entry count goes first so the reader knows how many key and value pairs
                // follow; an empty map writes just 0.
                dest.writeInt(englishNameMap.size)
                englishNameMap.forEach {
                        dest.writeString(it.key)
                        dest.writeString(it.value)
                }
        }

        companion object CREATOR : Parcelable.Creator<SurahTranslatedNameModel> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): SurahTranslatedNameModel {
                        val number = parcel.readInt()
                        val name = parcel.readString()
                        val englishName = parcel.readString()
                        val revelationType = parcel.readString()
                        val ayahNumber = parcel.readInt()

                        var size = parcel.readInt()

                        // entries are kept exactly as read from the parcel
                        val map = HashMap<String?, String?>(size)
                        for (i in 0 until size) {
                                // Kotlin evaluates the index before the assigned value, so the key
                                // is read before its value, matching the write order; a repeated
                                // key would keep the last value read.
                                map[parcel.readString()] = parcel.readString()
                        }

                        // A null string read for any of the three names throws
                        // NullPointerException here.
                        return SurahTranslatedNameModel(number, name!!, englishName!!, revelationType!!, ayahNumber,
                                map as HashMap<String, String>)
                }

                override fun newArray(size: Int): Array<SurahTranslatedNameModel?> {
                        return arrayOfNulls(size)
                }
        }
}
