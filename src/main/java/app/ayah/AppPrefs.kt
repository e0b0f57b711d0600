/*
 * Stores small app flags and values in one private SharedPreferences file named muslim_salah_pref,
 * with a getter and setter pair per key. Each call reopens the file through the passed Context.
 * Each write uses apply(), which updates the in-memory copy at once and saves to disk in the
 * background, so a read right after a write already sees the new value. The first-open, tutorial
 * and animation flags have setters that only ever write one fixed value, so nothing here can reset
 * them.
 */
package app.ayah

import android.content.Context

object AppPrefs {

    fun setCalibrateDialogDisplayed(context: Context, isDisplayed: Boolean) {
        // Every method repeats this file name. A method using a different name would read and
        // write a separate store.
        val pref = context.getSharedPreferences("muslim_salah_pref", Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putBoolean("calibrate_dialog_displayed", isDisplayed)
        editor.apply()
    }

    fun isCalibrateDialogDisplayed(context: Context): Boolean {

        val pref = context.getSharedPreferences("muslim_salah_pref", Context.MODE_PRIVATE)
        // Defaults to false, so a fresh install reports the dialog as not yet displayed.
        return pref.getBoolean("calibrate_dialog_displayed", false)
    }


    fun setNotifAyahDuaId(context: Context, id: Int) {
        val pref = context.getSharedPreferences("muslim_salah_pref", Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putInt("notif_ayah_dua_id", id)
        editor.apply()
    }


    fun getNotifAyahDuaId(context: Context): Int {
        val pref = context.getSharedPreferences("muslim_salah_pref", Context.MODE_PRIVATE)
        // Returns -1 when no id has been stored yet, so -1 marks the absence of a saved id.
        return pref.getInt("notif_ayah_dua_id", -1)
    }

    fun isFirstOpen(context: Context): Boolean {
        val pref = context.getSharedPreferences("muslim_salah_pref", Context.MODE_PRIVATE)
        // Defaults to true. Only setFirstOpen writes this key, and it writes false, so once set
        // the answer stays false.
        return pref.getBoolean("is_first_open", true)
    }

    fun setFirstOpen(context: Context) {
        val pref = context.getSharedPreferences("muslim_salah_pref", Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putBoolean("is_first_open", false)
        editor.apply()
    }

    fun isAyahTutorialShown(context: Context): Boolean {
        val pref = context.getSharedPreferences("muslim_salah_pref", Context.MODE_PRIVATE)
        return pref.getBoolean("is_ayah_tutorial_shown", false)
    }

    fun setAyahTutorialShown(context: Context) {
        val pref = context.getSharedPreferences("muslim_salah_pref", Context.MODE_PRIVATE)
        val editor = pref.edit()
        // Only true is ever written, so this flag goes one way; the tutorial, dua and animation
        // flags below work the same.
        editor.putBoolean("is_ayah_tutorial_shown", true)
        editor.apply()
    }

    fun isDuaTutorialShown(context: Context): Boolean {
        val pref = context.getSharedPreferences("muslim_salah_pref", Context.MODE_PRIVATE)
        return pref.getBoolean("is_dua_tutorial_shown", false)
    }

    fun setDuaTutorialShown(context: Context) {
        val pref = context.getSharedPreferences("muslim_salah_pref", Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putBoolean("is_dua_tutorial_shown", true)
        editor.apply()
    }

    fun isAyahLottieShown(context: Context): Boolean {
        val pref = context.getSharedPreferences("muslim_salah_pref", Context.MODE_PRIVATE)
        // The stored key is spelled is_ayah_lotti_shown. Changing the string would make existing
        // installs read the false default again; the same holds for the dua key.
        return pref.getBoolean("is_ayah_lotti_shown", false)
    }

    fun setAyahLottieShown(context: Context) {
        val pref = context.getSharedPreferences("muslim_salah_pref", Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putBoolean("is_ayah_lotti_shown", true)
        editor.apply()
    }

    fun isDuaLottieShown(context: Context): Boolean {
        val pref = context.getSharedPreferences("muslim_salah_pref", Context.MODE_PRIVATE)
        return pref.getBoolean("is_dua_lotti_shown", false)
    }

    fun setDuaLottieShown(context: Context) {
        val pref = context.getSharedPreferences("muslim_salah_pref", Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putBoolean("is_dua_lotti_shown", true)
        editor.apply()
    }

    fun setSavedLangCode(context: Context, dateStr: String) {
        val pref = context.getSharedPreferences("muslim_salah_pref", Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putString("saved_lang_code", dateStr)
        editor.apply()
    }

    fun getSavedLangCode(context: Context): String? {
        val pref = context.getSharedPreferences("muslim_salah_pref", Context.MODE_PRIVATE)
        // Falls back to an empty string, not null, when nothing is saved, though the return type
        // still allows null.
        return pref.getString("saved_lang_code", "")
    }

    fun setSelectedCompass(context: Context, value: Int) {
        val pref = context.getSharedPreferences("muslim_salah_pref", Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putInt("selected_compass", value)
        editor.apply()
    }

    fun getSelectedCompass(context: Context): Int {
        val pref = context.getSharedPreferences("muslim_salah_pref", Context.MODE_PRIVATE)
        // Defaults to 1 when no compass has been chosen.
        return pref.getInt("selected_compass", 1)
    }


    fun getLastSavedVersionNum(context: Context): Int {
        val pref = context.getSharedPreferences("muslim_salah_pref", Context.MODE_PRIVATE)
        // Defaults to 0 when no version number has been saved.
        return pref.getInt("last_saved_version_num", 0)
    }

    fun setLastSavedVersionNum(context: Context, value: Int) {
        val pref = context.getSharedPreferences("muslim_salah_pref", Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putInt("last_saved_version_num", value)
        editor.apply()
    }


}
