package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import data.prayer.PrayerActionEntity

@Dao
interface PrayerActionDao {
    @Query("SELECT * FROM tbl_prayer_action")
    fun getAll(): List<PrayerActionEntity>

    /** A day saved again replaces its row (same id or same prayer_time). */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: PrayerActionEntity)
}
