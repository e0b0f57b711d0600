/*
 * Defines one saved-dhikr row: a name, a target, a current count and an optional string-resource
 * name. The nested DAO inserts, lists, deletes and updates these rows. `resolveName` picks the
 * text to display for a row.
 */
package org.greenrobot.tasbeehcounter.room

import android.content.Context
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Update

@Entity(tableName = "saved_dhikr_list")
data class DhikrEntity(
    val dhikrName: String,
    var dhikrTarget: Int,
    var dhikrCurrent: Int,
    val dhikrNameStringRes: String? = null
) {
    /**
     * Declared in the class body, so data-class equals, hashCode and copy ignore it. The value 0
     * lets Room assign an id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var dhikrId = 0

    /**
     * The annotations are Room's source; what runs is DhikrDaoImpl on table table_dhikr, whose
     * columns are dhikr_name, dhikr_target, dhikr_current, dhikr_name_string_res and id.
     */
    @Dao
    interface DhikrDao {
        /**
         * Inserting an entity whose id already exists overwrites that row instead of failing.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insert(dhikrEntity: DhikrEntity?)


        @Query(value = "SELECT * FROM saved_dhikr_list")
        fun getAll(): List<DhikrEntity>

        /**
         * Delete and update find their row by `dhikrId` alone.
         */
        @Delete
        fun delete(dhikrEntity: DhikrEntity?)

        @Update(onConflict = OnConflictStrategy.REPLACE)
        fun update(dhikrEntity: DhikrEntity?)
    }

    companion object {
        /**
         * If a resource name is set, say "x", the text comes from that package's string resource
         * "x". Otherwise `dhikrName` is returned unchanged.
         */
        fun resolveName(dhikr: DhikrEntity, context: Context): String = dhikr.dhikrNameStringRes?.let {
            context.getString(
                context.resources.getIdentifier(it, "string", context.packageName))
        } ?: dhikr.dhikrName
    }
}
