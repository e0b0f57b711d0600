/*
 * Carries one day's prayer actions as an id, a time string and five action ids. It can be
 * flattened into a Parcel and rebuilt from it, so it can travel in bundles such as dialog
 * arguments. The fields are read back strictly in the order writeToParcel writes them.
 */
package org.greenrobot.prayertrackercalendar.ui.home

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Lightweight UI representation of a single prayer action row.
 */
@Keep
data class PrayerActionViewData(
    val id: Long,
    val prayerTime: String,
    var fajrActionId: Int,
    var dhuhrActionId: Int,
    var asrActionId: Int,
    var maghribActionId: Int,
    var ishaActionId: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Any change to this write order must be mirrored in createFromParcel, or the values land
        // in the wrong fields.
        parcel.writeLong(id)
        parcel.writeString(prayerTime)
        parcel.writeInt(fajrActionId)
        parcel.writeInt(dhuhrActionId)
        parcel.writeInt(asrActionId)
        parcel.writeInt(maghribActionId)
        parcel.writeInt(ishaActionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android's Parcelable machinery finds it as the static
     * creator field.
     */
    companion object CREATOR : Parcelable.Creator<PrayerActionViewData> {
        override fun createFromParcel(parcel: Parcel): PrayerActionViewData {
            // The !! on readString throws if a null string was written; the non-null prayerTime
            // type keeps that from happening.
            return PrayerActionViewData(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PrayerActionViewData?> {
            return arrayOfNulls(size)
        }
    }
}
