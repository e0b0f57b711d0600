/*
 * Wraps the prayer action DAO in one shared instance; reads and writes go straight to the DAO.
 */
package repository

import android.content.Context
import dao.PrayerActionDao
import data.prayer.PrayerActionEntity
import org.greenrobot.prayertrackercalendar.data.local.PrayerActionDB

/** The prayer tracker's saved days, one row a day, in PrayerActionDB. */
class PrayerRepository private constructor(private val dao: PrayerActionDao) {

    fun getSavedActions(): List<PrayerActionEntity> = dao.getAll()

    fun saveAction(entity: PrayerActionEntity) = dao.insert(entity)

    companion object {
        // Volatile makes an instance set by one thread visible to the others, so the check outside
        // the lock sees it.
        @Volatile
        private var instance: PrayerRepository? = null

        // The second null check inside the lock keeps two threads from each building a repository.
        // The context of the first call opens the database, and later contexts are ignored.
        fun getInstance(context: Context): PrayerRepository =
            instance ?: synchronized(this) {
                instance ?: PrayerRepository(PrayerActionDB.getDatabase(context).prayerActionDao())
                    .also { instance = it }
            }
    }
}
