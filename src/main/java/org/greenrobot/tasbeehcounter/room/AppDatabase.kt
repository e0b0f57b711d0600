/*
 * Builds one Room database, saved in the file "saved_dhikr_database", the first time it is asked
 * for. Every later caller shares that database, and its DAO comes from `getDhikrDao`.
 */
package org.greenrobot.tasbeehcounter.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import migrations.DhikrMigration

/**
 * Schema version 9; exportSchema=false means Room writes no schema file at build.
 */
@Database(entities = [DhikrEntity::class], version = 9, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun getDhikrDao(): DhikrEntity.DhikrDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            // Double-checked locking: the volatile read is the fast path, and the second check
            // inside `synchronized` stops two racing threads from each building a database.
            return INSTANCE ?: synchronized(this) {
                // `allowMainThreadQueries` lets the synchronous `getAll` path run on the UI
                // thread. If no registered migration covers the step from the stored version to 9,
                // Room drops and recreates the table, and the saved rows are lost.
                INSTANCE ?: Room.databaseBuilder(
                    context,
                    AppDatabase::class.java,
                    "saved_dhikr_database"
                ).allowMainThreadQueries().fallbackToDestructiveMigration()
                    .addMigrations(DhikrMigration.getMigration()) // Add the migration to the builder here
                    .build().also { instance -> INSTANCE = instance }
            }
        }
    }
}
