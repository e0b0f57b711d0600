package com.allarix.muslim.room

import W3.r_2
import W3.s_2
import android.content.Context
import androidx.room.Database

/**
 * Changing SavedAyatDua's columns requires raising this version; no schema file is exported.
 */
@Database(entities = [SavedAyatDua::class], version = 2, exportSchema = false)
abstract class AppDatabase : s_2() {
    abstract fun savedAyatDuaDao(): SavedAyatDua.SavedAyatDuaDao

    companion object AppDatabaseProvider {
        /**
         * Volatile so the unlocked read in getDatabase sees an instance set by another thread.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null
        private fun setInstance(appDatabase: AppDatabase) {
            INSTANCE = appDatabase
        }

        fun getInstance(): AppDatabase? {
            return INSTANCE
        }

        fun getDatabase(context: Context): AppDatabase {
            // Fast path: a built instance is returned without taking the lock.
            val tempInstance = getInstance()
            if (tempInstance != null) {
                return tempInstance
            }
            synchronized(this) {
                val instance =
                    r_2.a(context, AppDatabase::class.java, "saved_ayat_dua_database")
                        .e()
                        .c()
                        .d()
                setInstance(instance)
                return instance
            }
        }
    }
}
