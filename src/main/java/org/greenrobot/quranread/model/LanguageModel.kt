/*
 * Pairs a language name with start and end positions. Gson fills it from the named JSON keys, and
 * it is passed between components as a Parcelable.
 */
package org.greenrobot.quranread.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LanguageModel(
    @SerializedName("languageName")
    val languageName: String,
    @SerializedName("start")
    val start: JuzStartEndSurahModel,
    @SerializedName("end")
    val end: JuzStartEndSurahModel
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout is the name string followed by two inline JuzStartEndSurahModel blocks of int,
     * string, string each, and the Parcel constructor must read them in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.languageName)
        start.writeToParcel(parcel, flags)
        end.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanguageModel> = object : Parcelable.Creator<LanguageModel> {
            override fun createFromParcel(parcel: Parcel): LanguageModel {
                return LanguageModel(parcel)
            }

            override fun newArray(size: Int): Array<LanguageModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * readString!! throws if the Parcel holds null where the name is expected.
     */
    constructor(parcel: Parcel) : this( // Constructor for deserialization
        parcel.readString()!!,
        JuzStartEndSurahModel.CREATOR.createFromParcel(parcel),
        JuzStartEndSurahModel.CREATOR.createFromParcel(parcel)
    )
}
