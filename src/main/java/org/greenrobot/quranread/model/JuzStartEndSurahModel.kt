/*
 * Marks a position with an index, a verse string and a name. JuzModel and LanguageModel both embed
 * it and write it inline into their own Parcels.
 */
package org.greenrobot.quranread.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class JuzStartEndSurahModel(
    @SerializedName("index")
    val index: Int,
    @SerializedName("verse")
    val verse: String,
    @SerializedName("name")
    val name: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes index, verse and name in that order. The Parcel constructor reads back exactly these
     * three values, which lets an enclosing model read its next field right after.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeString(verse)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JuzStartEndSurahModel> =
            object : Parcelable.Creator<JuzStartEndSurahModel> {
                override fun createFromParcel(parcel: Parcel): JuzStartEndSurahModel {
                    return JuzStartEndSurahModel(parcel)
                }

                override fun newArray(size: Int): Array<JuzStartEndSurahModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )
}
