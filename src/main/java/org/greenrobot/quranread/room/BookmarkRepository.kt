package org.greenrobot.quranread.room

import android.content.Context
import androidx.room.Room

/**
 * Bookmarks of the Quran Read module. The readers query it synchronously from the main thread,
 * so the database allows main-thread queries.
 */
class BookmarkRepository private constructor(
    private val context: Context,
    private val dao: Bookmark.BookmarkDao
) {

    /** Bookmarks the user saved (not recent pages). */
    fun getBookmarks(): List<Bookmark> = dao.getOtherBookmarks()

    /** Recent pages, oldest first. */
    fun getBookmarkList(): List<Bookmark> = dao.getRecentBookmarks()

    fun insert(bookmark: Bookmark) = dao.insert(bookmark)

    fun delete(bookmark: Bookmark) = dao.delete(bookmark)

    companion object {
        @Volatile
        private var instance: BookmarkRepository? = null

        /** One repository per application. */
        fun getInstance(context: Context): BookmarkRepository = synchronized(this) {
            val app = context.applicationContext
            instance?.takeIf { it.context == app } ?: BookmarkRepository(
                app,
                Room.databaseBuilder(app, AppDatabase::class.java, "quran_read.db")
                    .allowMainThreadQueries()
                    .build()
                    .bookmarkDao()
            ).also { instance = it }
        }
    }
}
