/*
 * Gives one process-wide Room database over the habit and habit-instance tables. It is built
 * lazily on the first getDatabase call, using double-checked locking on the companion.
 */
package org.greenrobot.ramadanhabittracker.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.habit.ui.HabitConverters

@Database(version = 1, entities = [
    Habit::class,
    HabitInstance::class
])
@TypeConverters(HabitConverters::class)
abstract class AppDatabase2: RoomDatabase() {
    abstract fun habitDao(): Habit.HabitDao
    abstract fun habitInstanceDao(): HabitInstance.HabitInstanceDao

    companion object {
        @Volatile
        private var instance: AppDatabase2? = null

        fun getDatabase(context: Context): AppDatabase2 {
            return instance ?: synchronized(this) {
                // Rechecks instance inside the lock so two threads that both passed the first
                // check build only one database. With no migration path, Room recreates the tables
                // and drops their data, and queries are allowed on the main thread.
                val instance = Companion.instance ?: Room.databaseBuilder(context,
                    AppDatabase2::class.java,
                    "ramadan_habit_database")
                    .fallbackToDestructiveMigration().allowMainThreadQueries()
                    .build()
                Companion.instance = instance
                instance
            }
        }
    }
}
