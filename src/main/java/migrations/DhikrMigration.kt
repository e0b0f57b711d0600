/*
 * Supplies a Room migration from schema version 8 to 9 that adds a nullable text column,
 * dhikr_name_string_res, to table_dhikr.
 */
package migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DhikrMigration {

    private val migration: Migration = Migration(8, 9) { addDhikrNameColumn(it) }

    fun getMigration(): Migration {
        return migration
    }

    private fun addDhikrNameColumn(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE table_dhikr ADD COLUMN dhikr_name_string_res TEXT")
    }
}
