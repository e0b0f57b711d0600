/*
 * Reads and writes app settings in one private SharedPreferences file, which every method opens
 * afresh under the same name and mode. Getters fall back to defaults when a key is missing:
 * notifications on, seeding and tutorial not done, week start 1, and the string "empty" for an
 * absent drawable name. Setters use the KTX edit block, which applies changes asynchronously.
 * Drawable entries are stored per habit under a drawable_ prefix.
 */
package app.habit.ui

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

object HabitPreferences {

    fun getDrawableName(context: Context, habitName: String): String? {
        // One key per habit: a habit named Fasting maps to drawable_Fasting.
        val key = "drawable_$habitName"
        val sharedPreferences: SharedPreferences = context.getSharedPreferences(
            "ramadan_habit_pref",
            Context.MODE_PRIVATE
        )

        // Returns the literal "empty" rather than null when no entry exists.
        return sharedPreferences.getString(key, "empty")
    }

    fun isNotifEnabled(context: Context): Boolean {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences(
            "ramadan_habit_pref",
            Context.MODE_PRIVATE
        )

        return sharedPreferences.getBoolean("is_notif_enabled", true)
    }

    /**
     * Whether the default prayer habits have already been saved.
     */
    fun isDefaultSeeded(context: Context): Boolean {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences(
            "ramadan_habit_pref",
            Context.MODE_PRIVATE
        )

        return sharedPreferences.getBoolean("is_default_prayer_saved", false)
    }

    /**
     * Sets the flag that isDefaultSeeded reads, and nothing in this object clears it again.
     */
    fun markDefaultSeeded(context: Context) {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences(
            "ramadan_habit_pref",
            Context.MODE_PRIVATE
        )
        sharedPreferences.edit {
            putBoolean("is_default_prayer_saved", true)
        }
    }

    fun isTutorialShown(context: Context): Boolean {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences(
            "ramadan_habit_pref",
            Context.MODE_PRIVATE
        )

        return sharedPreferences.getBoolean("is_tutorial_shown", false)
    }

    fun getWeekStartNumber(context: Context): Int {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences(
            "ramadan_habit_pref",
            Context.MODE_PRIVATE
        )

        // Returns 1 until setWeekStartNumber stores a value.
        return sharedPreferences.getInt("week_start_number", 1)
    }

    fun removeDrawableName(context: Context, habitName: String) {
        val key = "drawable_$habitName"
        val sharedPreferences: SharedPreferences = context.getSharedPreferences(
            "ramadan_habit_pref",
            Context.MODE_PRIVATE
        )
        sharedPreferences.edit {
            // With the key gone, getDrawableName falls back to "empty" for this habit.
            remove(key)
        }
    }

    fun saveDrawableName(context: Context, habitName: String) {
        val key = "drawable_$habitName"
        val sharedPreferences: SharedPreferences = context.getSharedPreferences(
            "ramadan_habit_pref",
            Context.MODE_PRIVATE
        )
        sharedPreferences.edit {
            // Stores the habit name itself as the value, so getDrawableName returns the name the
            // entry was saved under.
            putString(key, habitName)
        }
    }

    fun setNotifEnabled(context: Context, enabled: Boolean) {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences(
            "ramadan_habit_pref",
            Context.MODE_PRIVATE
        )
        sharedPreferences.edit {
            putBoolean("is_notif_enabled", enabled)
        }
    }

    fun setTutorialShown(context: Context, shown: Boolean) {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences(
            "ramadan_habit_pref",
            Context.MODE_PRIVATE
        )
        sharedPreferences.edit {
            putBoolean("is_tutorial_shown", shown)
        }
    }

    fun setWeekStartNumber(context: Context, number: Int) {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences(
            "ramadan_habit_pref",
            Context.MODE_PRIVATE
        )
        sharedPreferences.edit {
            putInt("week_start_number", number)
        }
    }
}
