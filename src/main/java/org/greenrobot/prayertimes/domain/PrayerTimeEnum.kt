/*
 * Lists the six daily times in order. Each constant carries resource ids for its name, its
 * notification text, and its small and large notification icons. The enum is Parcelable by writing
 * only its constant name and restoring it through valueOf, so writer and reader must agree on the
 * constant names.
 */
package org.greenrobot.prayertimes.domain

import android.os.Parcel
import android.os.Parcelable
import org.greenrobot.prayertimes.R

enum class PrayerTimeEnum(
    val nameRes: Int,
    val notifTextRes: Int,
    val smallIconRes: Int,
    val largeIconRes: Int
) : Parcelable {
    FAJR(
        R.string.pt_fajr,
        R.string.pt_notif_to_fajr,
        R.drawable.pt_ic_notif_fajr_s,
        R.drawable.pt_ic_notif_fajr_l
    ),
    SUNRISE(
        R.string.pt_sunrise,
        R.string.pt_notif_to_sunrise,
        R.drawable.pt_ic_notif_sunrise_s,
        R.drawable.pt_ic_notif_sunrise_l
    ),
    DHUHR(
        R.string.pt_dhuhr,
        R.string.pt_notif_to_dhuhr,
        R.drawable.pt_ic_notif_dhuhr_s,
        R.drawable.pt_ic_notif_dhuhr_l
    ),
    ASR(
        R.string.pt_asr,
        R.string.pt_notif_to_asr,
        R.drawable.pt_ic_notif_asr_s,
        R.drawable.pt_ic_notif_asr_l
    ),
    MAGHRIB(
        R.string.pt_maghrib,
        R.string.pt_notif_to_maghrib,
        R.drawable.pt_ic_notif_maghrib_s,
        R.drawable.pt_ic_notif_maghrib_l
    ),
    ISHAA(
        R.string.pt_ishaa,
        R.string.pt_notif_to_ishaa,
        R.drawable.pt_ic_notif_ishaa_s,
        R.drawable.pt_ic_notif_ishaa_l
    );

    fun next(): PrayerTimeEnum {
        val all = values()
        // Wraps modulo the constant count. For example, ISHAA has ordinal 5, and (5 + 1) % 6 = 0
        // gives FAJR. Reordering the constants changes this sequence.
        return all[(ordinal + 1) % all.size]
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class ParcelCreator : Parcelable.Creator<PrayerTimeEnum> {
        override fun createFromParcel(parcel: Parcel): PrayerTimeEnum {
            // Throws if the parcel holds a null string or a name that matches no constant.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PrayerTimeEnum?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable machinery looks up by
         * that exact name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PrayerTimeEnum> = ParcelCreator()
    }
}
