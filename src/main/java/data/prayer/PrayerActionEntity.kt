package data.prayer

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "tbl_prayer_action", indices = [Index(value = ["prayer_time"], unique = true)])
data class PrayerActionEntity(
    @ColumnInfo(name = "prayer_time") val prayerTime: String,
    @ColumnInfo(name = "fajr_action_id") val fajrActionId: Int,
    @ColumnInfo(name = "dhuhr_action_id") val dhuhrActionId: Int,
    @ColumnInfo(name = "asr_action_id") val asrActionId: Int,
    @ColumnInfo(name = "maghrib_action_id") val maghribActionId: Int,
    @ColumnInfo(name = "isha_action_id") val ishaActionId: Int,
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it. It is the row id: 0
     * lets the database give a new one.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var timestamp: Long = 0L
}
