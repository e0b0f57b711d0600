/*
 * Room database whose only table is the bookmark table; it hands out that table's DAO and exports
 * no schema.
 */
package org.greenrobot.quranread.room

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [Bookmark::class], version = 8, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun bookmarkDao(): Bookmark.BookmarkDao
}
