/*
 * Keeps one shared Room database per process and seeds a default reminder configuration when it
 * opens. getDatabase builds the instance under a lock on the first call and caches it in a
 * volatile field. The open callback reads that same field, so seeding happens only if the field is
 * already set when the database opens. The seeding itself runs on the IO dispatcher of the scope
 * passed to the first caller.
 */
package org.greenrobot.prayertimes.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import dao.CalculateMethodDao
import dao.CityDao as LocationDao
import app.prayer.PrayerTimeDao
import app.prayer.ReminderConfigDao
import entity.AdhanSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class PtDatabase : RoomDatabase() {
    abstract val calculateMethodDao: CalculateMethodDao
    abstract val locationDao: LocationDao
    abstract val prayerTimeDao: PrayerTimeDao
    abstract val settingsDao: ReminderConfigDao

    companion object {
        @Volatile
        private var INSTANCE: PtDatabase? = null
        fun getDatabase(context: Context, scope: CoroutineScope): PtDatabase {
            // The field is checked again inside the lock, so two threads racing on the first call
            // build only one database.
            return INSTANCE ?: synchronized(this) {
                val instance = INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    PtDatabase::class.java,
                    "pt_database"
                ).addCallback(SettingsSeedCallback(scope))
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }

    // Stores a default reminder configuration when the database holds none yet.
    private class SettingsSeedCallback(private val scope: CoroutineScope) : Callback() {
        override fun onOpen(db: SupportSQLiteDatabase) {
            super.onOpen(db)
            // If INSTANCE is still null at this point, nothing is seeded for this open.
            INSTANCE?.let { database ->
                scope.launch(Dispatchers.IO) {
                    insertDefaults(database.settingsDao)
                }
            }
        }

        suspend fun insertDefaults(settingsDao: ReminderConfigDao) {
            // Inserts only when getConfig returns null, so an existing configuration is never
            // overwritten on later opens.
            if (settingsDao.getConfig() == null) settingsDao.insertConfig(AdhanSettings())
        }
    }
}
