/*
 * Holds a pair of resource ids, a display name and a playable sound, as a Parcelable value that
 * can travel in a Bundle. Equality and hashing use both ids, so two instances with the same ids
 * are interchangeable.
 */
package org.greenrobot.prayertimes.sound

import android.os.Parcel
import android.os.Parcelable

class AdhanSound(val nameRes: Int, val soundRes: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdhanSound) return false
        if (nameRes != other.nameRes) return false
        return soundRes == other.soundRes
    }

    override fun hashCode(): Int = nameRes * 31 + soundRes

    override fun toString(): String = "AdhanSound(nameRes=$nameRes, soundRes=$soundRes)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(nameRes)
        dest.writeInt(soundRes)
    }

    companion object CREATOR : Parcelable.Creator<AdhanSound> {
        override fun createFromParcel(parcel: Parcel): AdhanSound {
            // The reads must follow the order of writeToParcel, nameRes first and then soundRes.
            return AdhanSound(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<AdhanSound?> {
            return arrayOfNulls(size)
        }
    }
}
