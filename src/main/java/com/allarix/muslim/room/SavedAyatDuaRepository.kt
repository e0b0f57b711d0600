/*
 * Wraps the DAO in one shared repository that other code reaches through getOrCreate. Building it
 * opens or reuses the AppDatabase singleton, and each method forwards to one DAO call that runs
 * synchronously on the caller's thread.
 */
package com.allarix.muslim.room

import android.app.Application
import android.content.Context

class SavedAyatDuaRepository(application: Context) {

    companion object SavedAyatDuaRepositoryProvider {
        @Volatile
        private var INSTANCE: SavedAyatDuaRepository? = null
        private fun setInstance(savedAyatDuaRepository: SavedAyatDuaRepository) {
            INSTANCE = savedAyatDuaRepository
        }

        fun getInstance(): SavedAyatDuaRepository? {
            return INSTANCE
        }

        /**
         * Synchronized, so concurrent first callers create only one repository; later calls return
         * the cached one and ignore the Application passed in.
         */
        @Synchronized
        fun getOrCreate(application: Application): SavedAyatDuaRepository {
            if (getInstance() == null) {
                setInstance(SavedAyatDuaRepository(application))
            }
            return getInstance()!!
        }
    }

    private val dao = AppDatabase.getDatabase(application).savedAyatDuaDao()


    /**
     * Deletes all saved rows, not just those of one type.
     */
    fun clear() {
        dao.deleteAll()
    }

    fun findById(rowId: Int): SavedAyatDua? {
        return dao.findById(rowId)
    }

    fun findAllByDailyType(dailyType: String): List<SavedAyatDua> {
        return dao.findAllByDailyType(dailyType)
    }

    /** A random row of that type, or null when there is none. */
    fun findByDailyType(dailyType: String): SavedAyatDua? {
        return dao.findByDailyType(dailyType)
    }

    fun add(savedAyatDua: SavedAyatDua) {
        dao.insert(savedAyatDua)
    }

    /** Writes the row's fields (such as isFavorited) over the stored row with the same rowId. */
    fun update(savedAyatDua: SavedAyatDua) {
        dao.update(savedAyatDua)
    }

    /**
     * Room deletes by primary key, so only the stored row with this object's rowId is removed.
     */
    fun remove(savedAyatDua: SavedAyatDua) {
        dao.delete(savedAyatDua)
    }
}
