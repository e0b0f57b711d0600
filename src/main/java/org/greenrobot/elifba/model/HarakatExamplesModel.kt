/*
 * Gson-mapped example entry with an Arabic name, an optional Latin name and a sound URL, written
 * to and read from an Android Parcel in that same order.
 */
package org.greenrobot.elifba.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class HarakatExamplesModel(
    @SerializedName("arabicName") val arabicName: String,
    @SerializedName("latinName") val latinName: String?,
    @SerializedName("soundUrl") val soundUrl: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HarakatExamplesModel> = HarakatExamplesModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(arabicName)
        // writeString accepts null, so a missing latinName passes through the parcel.
        dest.writeString(latinName)
        dest.writeString(soundUrl)
    }

    class HarakatExamplesModelCreator : Parcelable.Creator<HarakatExamplesModel> {
        override fun createFromParcel(parcel: Parcel): HarakatExamplesModel {
            // Only latinName is read without !!, so a null stays null; the other two throw if
            // null.
            return HarakatExamplesModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<HarakatExamplesModel?> {
            return arrayOfNulls(size)
        }

    }

}
