package org.greenrobot.ramadanhabittracker.room

import android.app.Application

/**
 * Singleton repository for accessing Habit and HabitInstance data from Room.
 */
class HabitRepository(application: Application) {

    // Room Data Access Objects (DAOs) for Habit and HabitInstance
    private val habitDao = AppDatabase2.getDatabase(application).habitDao()
    private val habitInstanceDao = AppDatabase2.getDatabase(application).habitInstanceDao()

    companion object {
        // Singleton instance holder
        @Volatile
        private var instance: HabitRepository? = null

        /**
         * Returns a singleton instance of the repository.
         * Ensures only one instance exists app-wide.
         *
         * @param application Application context needed to access the Room database.
         * @return HabitRepository instance
         */
        @Synchronized
        fun getInstance(application: Application): HabitRepository {
            // Both the null check and the construction run under the companion's lock, so
            // concurrent first calls create a single repository; @Volatile makes the stored
            // instance visible to other threads.
            if (Companion.instance == null) {
                Companion.instance = HabitRepository(application)
            }
            return Companion.instance!!
        }
    }

    fun insertHabit(habit: Habit) {
        habitDao.insert(habit)
    }

    fun insertHabitInstance(habitInstance: HabitInstance) {
        habitInstanceDao.insert(habitInstance)
    }

    /**
     * These methods are not suspending and return results directly, so each call blocks its thread
     * until the DAO returns.
     */
    fun getAllHabits(): List<Habit> {
        return habitDao.getAll()
    }

    fun getInstancesForDay(dayDate: String): List<HabitInstance> {
        return habitInstanceDao.getByDate(dayDate)
    }

    fun updateHabit(habit: Habit) {
        habitDao.update(habit)
    }

    fun updateHabitInstance(habitInstance: HabitInstance) {
        habitInstanceDao.update(habitInstance)
    }

    fun deleteHabit(habit: Habit) {
        habitDao.delete(habit)
    }

    fun deleteHabitInstance(habitInstance: HabitInstance) {
        habitInstanceDao.delete(habitInstance)
    }
}
