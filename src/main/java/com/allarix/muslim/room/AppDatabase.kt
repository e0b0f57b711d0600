/*
 * Opens one process-wide Room database over the SavedAyatDua table and hands out its DAO.
 * getDatabase builds it on the first call and caches it in the companion, so later calls get the
 * same object; getInstance returns null until that first call.
 */
package com.allarix.muslim.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [SavedAyatDua::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun savedAyatDuaDao(): SavedAyatDua.SavedAyatDuaDao

    companion object AppDatabaseProvider {
        @Volatile
        private var INSTANCE: AppDatabase? = null
        private fun setInstance(appDatabase: AppDatabase) {
            INSTANCE = appDatabase
        }

        fun getInstance(): AppDatabase? {
            return INSTANCE
        }

        fun getDatabase(context: Context): AppDatabase {
            val tempInstance = getInstance()
            if (tempInstance != null) {
                return tempInstance
            }
            // The lock plus this second check means two threads that both passed the first null
            // check still build only one database.
            synchronized(this) {
                getInstance()?.let { return it }
                // Queries may run on the main thread, and a version change with no migration drops
                // and recreates the tables, losing saved rows.
                val instance =
                    Room.databaseBuilder(context, AppDatabase::class.java, "saved_ayat_dua_database")
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigration()
                        .build()
                setInstance(instance)
                return instance
            }
        }
    }
}
