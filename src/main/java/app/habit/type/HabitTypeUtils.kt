package app.habit.type

import model.HabitCategory

object HabitTypeUtils {
    /**
     * True for the predefined habit types of the add grid, whose names are kept in preferences
     * while they are added.
     */
    fun isDrawableType(type: Int): Boolean = type in HabitCategory.LEARNING.value..HabitCategory.FASTING.value
}
