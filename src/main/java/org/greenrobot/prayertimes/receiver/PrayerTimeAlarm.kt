/*
 * Parcelable payload for the "reminder_alarm" extra, passed from the alarm broadcast to
 * AlarmReceiver and on to AdhanActivity. writeToParcel and CREATOR must read and write the same
 * fields in the same order: flag, prayer, minutes, alarm time and next adhan time. Any change to
 * one side must be mirrored on the other, or later fields are read from the wrong bytes.
 */
package org.greenrobot.prayertimes.receiver

import android.os.Parcel
import android.os.Parcelable
import org.greenrobot.prayertimes.domain.PrayerTimeEnum

data class PrayerTimeAlarm(
    val isNotification: Boolean,
    val prayerTimeEnum: PrayerTimeEnum,
    val minToPrayTime: Int,
    val alarmTime: Long,
    val nextAdhanTime: Long,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PrayerTimeAlarm> {
            override fun createFromParcel(parcel: Parcel) = PrayerTimeAlarm(
                isNotification = parcel.readInt() != 0,
                prayerTimeEnum = PrayerTimeEnum.CREATOR.createFromParcel(parcel),
                minToPrayTime = parcel.readInt(),
                alarmTime = parcel.readLong(),
                nextAdhanTime = parcel.readLong(),
            )
            // Required by the Parcelable contract for array creation; the slots start as null.
            override fun newArray(size: Int) = arrayOfNulls<PrayerTimeAlarm>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isNotification) 1 else 0)
        prayerTimeEnum.writeToParcel(dest, flags)
        dest.writeInt(minToPrayTime)
        dest.writeLong(alarmTime)
        dest.writeLong(nextAdhanTime)
    }
}
