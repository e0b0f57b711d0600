package org.greenrobot.tasbeehcounter.room

import android.content.Context
import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Update

@Entity(tableName = "table_dhikr")
data class DhikrEntity(
    @ColumnInfo(name = "dhikr_name") val dhikrName: String,
    @ColumnInfo(name = "dhikr_target") var dhikrTarget: Int,
    @ColumnInfo(name = "dhikr_current") var dhikrCurrent: Int,
    @ColumnInfo(name = "dhikr_name_string_res") val dhikrNameStringRes: String? = null
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; 0 lets Room assign an id on
     * insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var dhikrId = 0

    @Dao
    interface DhikrDao {
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insert(dhikrEntity: DhikrEntity?)


        @Query(value = "SELECT * FROM table_dhikr")
        fun getAll(): List<DhikrEntity>

        @Delete
        fun delete(dhikrEntity: DhikrEntity?)

        @Update(onConflict = OnConflictStrategy.REPLACE)
        fun update(dhikrEntity: DhikrEntity?)
    }

    companion object {
        /**
         * The resource name takes precedence over dhikrName; an unknown name gives id 0, for which
         * getString throws.
         */
        fun resolveName(dhikr: DhikrEntity, context: Context): String = dhikr.dhikrNameStringRes?.let {
            context.getString(
                context.resources.getIdentifier(it, "string", context.packageName))
        } ?: dhikr.dhikrName
    }
}
