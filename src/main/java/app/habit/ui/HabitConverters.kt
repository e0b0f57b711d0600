/*
 * Room type converters that store a list of integers as a JSON array string with Gson and read it
 * back.
 */
package app.habit.ui

import androidx.room.TypeConverter
import com.google.gson.Gson

class HabitConverters {
    @TypeConverter
    fun toIntList(value: String?): List<Int>? {
        return Gson().fromJson<Array<Int>>(value, Array<Int>::class.java)?.toList()
    }

    @TypeConverter
    fun fromIntList(list: List<Int>?): String {
        return Gson().toJson(list)
    }
}
