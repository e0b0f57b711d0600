package org.greenrobot.quranread.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.parcelableCreator

@Keep
data class PageModel(
    @SerializedName("pageNumber")
    val pageNumber: Int,
    @SerializedName("surahName")
    val surahName: String,
    @SerializedName("surahEnglishName")
    val surahEnglishName: String,
    @SerializedName("ayahs")
    val ayahs: List<AyahModel>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.pageNumber)
        parcel.writeString(this.surahName)
        parcel.writeString(this.surahEnglishName)
        // The count prefix tells the reader how many AyahModel blocks follow. An empty list writes
        // 0 and reads back as an empty list.
        parcel.writeInt(ayahs.size) // Write size of the list
        for (ayahModel in ayahs) {
            ayahModel.writeToParcel(parcel, flags) // Use AyahModel's own writeToParcel
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageModel> = object : Parcelable.Creator<PageModel> {
            // Example: a page with 3 ayahs is written as an int, two strings, 3, then three
            // AyahModel blocks. Each AyahModel creator call must consume exactly what its
            // writeToParcel wrote, or later ayahs misread.
            override fun createFromParcel(parcel: Parcel): PageModel {
                val pageNumber = parcel.readInt()
                val surahName = parcel.readString()!!
                val surahEnglishName = parcel.readString()!!
                val size = parcel.readInt()
                val ayahsList = ArrayList<AyahModel>(size)
                for (i in 0 until size) {
                    ayahsList.add(parcelableCreator<AyahModel>().createFromParcel(parcel)) // Use AyahModel's CREATOR
                }
                return PageModel(pageNumber, surahName, surahEnglishName, ayahsList)
            }

            override fun newArray(size: Int): Array<PageModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
