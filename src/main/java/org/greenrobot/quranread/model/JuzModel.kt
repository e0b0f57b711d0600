/*
 * Holds one juz entry, given by its index and its start and end positions, for Gson and Parcel
 * use. writeToParcel writes the index and then lets each JuzStartEndSurahModel write itself
 * inline. The Parcel constructor reads the index and then calls that class's CREATOR twice, so
 * start is read before end.
 */
package org.greenrobot.quranread.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class JuzModel(
    @SerializedName("index")
    val index: Int,
    @SerializedName("start")
    val start: JuzStartEndSurahModel,
    @SerializedName("end")
    val end: JuzStartEndSurahModel
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        start.writeToParcel(parcel, flags)
        end.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JuzModel> = object : Parcelable.Creator<JuzModel> {
            override fun createFromParcel(parcel: Parcel): JuzModel {
                return JuzModel(parcel)
            }

            override fun newArray(size: Int): Array<JuzModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The two creator calls run in argument order, which matches the start-then-end write order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        JuzStartEndSurahModel.CREATOR.createFromParcel(parcel),
        JuzStartEndSurahModel.CREATOR.createFromParcel(parcel),
    )
}
