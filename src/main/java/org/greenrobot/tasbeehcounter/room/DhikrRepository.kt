/*
 * Passes insert, list, delete and update straight to the DAO. There is no threading here, so each
 * call runs on the caller's thread.
 */
package org.greenrobot.tasbeehcounter.room

import android.app.Application

class DhikrRepository(application: Application) {
    private val dao: DhikrEntity.DhikrDao

    init {
        val database = AppDatabase.getDatabase(application)
        dao = database.getDhikrDao()
    }

    fun insert(dhikrEntity: DhikrEntity) {
        dao.insert(dhikrEntity)
    }

    fun getall(): List<DhikrEntity> {
       return  dao.getAll()
    }
    fun delete(savedDhikrEntity: DhikrEntity) {
        dao.delete(savedDhikrEntity)
    }

    fun update(savedDhikrEntity: DhikrEntity) {
        dao.update(savedDhikrEntity)
    }

    companion object {
        @Volatile
        private var instance: DhikrRepository? = null
        /**
         * Locks the companion object. The first call decides which database is used, and later
         * calls reuse it whatever Application they pass.
         */
        @Synchronized
        fun getInstance(application: Application): DhikrRepository {
            if (instance == null) {
                instance = DhikrRepository(application)
            }
            return instance!!
        }
    }
}
