/*
 * Provides one shared Room database for prayer action rows and reaches them through its DAO. The
 * database is built the first time getDatabase is called, and every later call returns that same
 * cached instance.
 */
package org.greenrobot.prayertrackercalendar.data.local

import androidx.room.Room
import androidx.room.RoomDatabase
import android.content.Context
import androidx.room.Database
import dao.PrayerActionDao
import data.prayer.PrayerActionEntity

@Database(entities = [PrayerActionEntity::class], version = 1, exportSchema = false)
abstract class PrayerActionDB : RoomDatabase() {
    abstract fun prayerActionDao(): PrayerActionDao

    companion object {
        /**
         * Volatile makes a database built on one thread visible to every other thread. The second
         * null check inside synchronized stops two threads that both saw null from building two
         * databases.
         */
        @Volatile
        private var INSTANCE: PrayerActionDB? = null

        fun getDatabase(context: Context): PrayerActionDB {
            return INSTANCE ?: synchronized(this) {
                // A schema version change with no migration drops and recreates the tables, so
                // stored actions are lost. Queries are also allowed to run on the main thread.
                INSTANCE ?: Room.databaseBuilder(
                    context,
                    PrayerActionDB::class.java,
                    "prayer_action_database"
                )
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}
