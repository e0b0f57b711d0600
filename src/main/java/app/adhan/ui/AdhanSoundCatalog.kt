package app.adhan.ui

import android.content.Context
import app.alarm.ShowcasePrefs
import app.alarm.VolumeCurve
import com.allarix.muslim.R.raw as RawRes
import com.allarix.muslim.R.string as StringRes
import org.greenrobot.prayertimes.domain.PrayerTimeEnum
import org.greenrobot.prayertimes.sound.AdhanSound

/** Catalog of adhan sounds with per-prayer selection and volume from prefs. */
object AdhanSoundCatalog {

    /**
     * Order matters because prefs store a position in this list, and entry 0 is the fallback.
     * Reordering changes the sound users already chose, and the list must never be empty.
     */
    val sounds: List<AdhanSound> = listOf(
        AdhanSound(StringRes.pt_ph2_adhan_sound0, RawRes.pt_azan),
        AdhanSound(StringRes.pt_ph2_adhan_sound1, RawRes.pt_adhan1_abdussamed_short_01),
        AdhanSound(StringRes.pt_ph2_adhan_sound2, RawRes.pt_adhan2_abdussamed_long_01),
        AdhanSound(StringRes.pt_ph2_adhan_sound3, RawRes.pt_adhan3_dubai_short_01),
        AdhanSound(StringRes.pt_ph2_adhan_sound4, RawRes.pt_adhan4_fajr_mishary_rashid_alafasy_01),
        AdhanSound(StringRes.pt_ph2_adhan_sound5, RawRes.pt_adhan5_fajr_short_01),
        AdhanSound(StringRes.pt_ph2_adhan_sound6, RawRes.pt_adhan6_hijaz_maqam_long_01),
        AdhanSound(StringRes.pt_ph2_adhan_sound7, RawRes.pt_adhan7_kaaba_short_01),
        AdhanSound(StringRes.pt_ph2_adhan_sound8, RawRes.pt_adhan8_fajr_long_01)
    )

    /** Chosen adhan sound for [prayerTime], per [ShowcasePrefs] with a safe fallback to sound 0. */
    fun getSoundForPrayer(context: Context, prayerTime: PrayerTimeEnum): AdhanSound {
        val idx = ShowcasePrefs.getSoundIndex(context, prayerTime)
        // A stored index outside 0..8, such as -1 or 12, falls back to the first sound instead of
        // throwing.
        return if (idx in sounds.indices) sounds[idx] else sounds[0]
    }

    /** Playback volume derived from the stored volume setting. */
    fun getVolume(context: Context): Float = VolumeCurve.instance.gainFor(ShowcasePrefs.getVolume(context))
}
