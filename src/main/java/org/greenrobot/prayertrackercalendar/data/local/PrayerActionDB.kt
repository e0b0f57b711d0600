package org.greenrobot.prayertrackercalendar.data.local

import W3.r_2
import W3.s_2
import android.content.Context
import dao.PrayerActionDao

abstract class PrayerActionDB : s_2() {
    abstract fun prayerActionDao(): PrayerActionDao

    companion object {
        /**
         * Volatile so a thread reading INSTANCE outside the lock sees the instance written inside
         * synchronized.
         */
        @Volatile
        private var INSTANCE: PrayerActionDB? = null

        /**
         * After the first build, every call returns the same cached instance.
         */
        fun getDatabase(context: Context): PrayerActionDB {
            return INSTANCE ?: synchronized(this) {
                r_2.a(
                    context,
                    PrayerActionDB::class.java,
                    "prayer_action_database"
                )
                    .e()
                    .c()
                    .d()
                    .also { INSTANCE = it }
            }
        }
    }
}
