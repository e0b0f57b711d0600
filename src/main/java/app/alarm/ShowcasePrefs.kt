/*
 * Reads and writes the prayer-times settings in one private SharedPreferences file. Each setter
 * saves asynchronously with apply, and each getter gives a default when nothing is stored: not
 * shown, volume 100, vibrate on, sound index 0.
 */
package app.alarm

import android.content.Context
import android.content.SharedPreferences
import org.greenrobot.prayertimes.domain.PrayerTimeEnum

/**
 * The prayer-times part's small settings kept outside Room: whether the countdown tour was shown,
 * the adhan volume (0..100), vibration, and the adhan sound chosen for each prayer.
 */
object ShowcasePrefs {
    /**
     * All the keys used below live only in this file.
     */
    private const val NAME = "pt_prefs"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    fun isShown(context: Context): Boolean = prefs(context).getBoolean("showcase_shown", false)

    fun setShown(context: Context, shown: Boolean) = prefs(context).edit().putBoolean("showcase_shown", shown).apply()

    fun getVolume(context: Context): Int = prefs(context).getInt("volume", 100)

    /**
     * The volume is stored clamped, so 150 is saved as 100 and -5 as 0.
     */
    fun setVolume(context: Context, volume: Int) = prefs(context).edit().putInt("volume", volume.coerceIn(0, 100)).apply()

    fun isVibrate(context: Context): Boolean = prefs(context).getBoolean("vibrate", true)

    fun setVibrate(context: Context, vibrate: Boolean) = prefs(context).edit().putBoolean("vibrate", vibrate).apply()

    /**
     * Each prayer has its own key, "sound_" plus the enum constant's name. If a constant is
     * renamed, its stored choice reads back as 0.
     */
    fun getSoundIndex(context: Context, prayerTime: PrayerTimeEnum): Int = prefs(context).getInt("sound_" + prayerTime.name, 0)

    fun setSoundIndex(context: Context, prayerTime: PrayerTimeEnum, index: Int) =
        prefs(context).edit().putInt("sound_" + prayerTime.name, index).apply()
}
