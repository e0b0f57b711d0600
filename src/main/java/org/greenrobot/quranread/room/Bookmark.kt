/*
 * Room entity and its DAO. One table holds both lists, and the isRecentPage flag decides which of
 * the two queries returns a row. Inserts and deletes go through the same DAO.
 */
package org.greenrobot.quranread.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.PrimaryKey
import androidx.room.Query

/** A saved page of the Quran Read module; recent pages (history) have isRecentPage set. */
@Entity(tableName = "table_bookmark")
data class Bookmark(
    val surahLocaleName: String?,
    val surahArabicName: String?,
    val pageNumber: Int,
    val time: Long,
    val isArabic: Boolean,
    val isRecentPage: Boolean
) {
    /**
     * Because id is declared outside the constructor, copy and equals ignore it. A value of 0 lets
     * Room assign the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @Dao
    interface BookmarkDao {
        @Query("SELECT * FROM table_bookmark WHERE isRecentPage = 1")
        fun getRecentBookmarks(): List<Bookmark>

        @Query("SELECT * FROM table_bookmark WHERE isRecentPage = 0")
        fun getOtherBookmarks(): List<Bookmark>

        @Insert
        fun insert(bookmark: Bookmark)

        /**
         * Room's Delete matches rows by primary key, so the bookmark must carry the id Room gave
         * it.
         */
        @Delete
        fun delete(bookmark: Bookmark)
    }
}
