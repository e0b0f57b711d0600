/*
 * Holds one letter entry with four strings, which Gson maps from JSON keys of the same names. It
 * is Parcelable so it can be written to and rebuilt from an Android Parcel, and writeToParcel and
 * the nested creator must agree on field order.
 */
package org.greenrobot.elifba.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ArabicLetterModel(
    @SerializedName("arabicLetter") val arabicLetter: String,
    @SerializedName("translatedLetter") val translatedLetter: String,
    @SerializedName("pronunciationLetter") val pronunciationLetter: String,
    @SerializedName("soundUrl") val soundUrl: String,
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, the form Android looks up when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ArabicLetterModel> = ArabicLetterModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(arabicLetter)
        dest.writeString(translatedLetter)
        dest.writeString(pronunciationLetter)
        dest.writeString(soundUrl)
    }

    class ArabicLetterModelCreator : Parcelable.Creator<ArabicLetterModel> {
        override fun createFromParcel(parcel: Parcel): ArabicLetterModel {
            // Reads the strings in the order they were written; each !! throws if a null string
            // sits at that position.
            return ArabicLetterModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ArabicLetterModel?> {
            return arrayOfNulls(size)
        }

    }

}
