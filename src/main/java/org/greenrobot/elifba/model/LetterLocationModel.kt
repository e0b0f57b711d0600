/*
 * Gson-mapped letter with its final, medial and initial forms under snake_case JSON names, and
 * Parcelable so it can pass through an Android Parcel.
 */
package org.greenrobot.elifba.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LetterLocationModel(
    @SerializedName("final_let") val final_let: String,
    @SerializedName("medial_let") val medial_let: String,
    @SerializedName("initial_let") val initial_let: String,
    @SerializedName("letter") val letter: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LetterLocationModel> = LetterLocationModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This order, with final_let first and letter last, must match the constructor order used
        // in createFromParcel, or values land in the wrong fields.
        dest.writeString(final_let)
        dest.writeString(medial_let)
        dest.writeString(initial_let)
        dest.writeString(letter)
    }

    class LetterLocationModelCreator : Parcelable.Creator<LetterLocationModel> {
        override fun createFromParcel(parcel: Parcel): LetterLocationModel {
            // Each !! throws if the parcel holds null at that position.
            return LetterLocationModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<LetterLocationModel?> {
            return arrayOfNulls(size)
        }

    }

}
