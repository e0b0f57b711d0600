package model

import org.greenrobot.ramadanhabittracker.room.Habit
import org.greenrobot.ramadanhabittracker.room.HabitInstance

/**
 * A habit with its progress for the selected day; instance is null while nothing is stored for it.
 */
data class HabitWithStatus(val habit: Habit, var instance: HabitInstance?)
