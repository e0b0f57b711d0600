/*
 * Implements the bookmark DAO on top of the shared database. The constructor builds three
 * statement adapters once: insert, delete by id, and update by id. getRecentBookmarks and
 * getOtherBookmarks run the same row mapping and split the table on the isRecentPage flag. delete
 * and insert each run their adapter inside a transaction, so a failing statement is rolled back.
 */
package org.greenrobot.quranread.room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BookmarkDaoImpl implements Bookmark.BookmarkDao {
  /**
   * The database this DAO was created with; the adapters run their statements on it too.
   */
  private final RoomDatabase database;

  private final EntityInsertionAdapter<Bookmark> insertAdapter;

  private final EntityDeletionOrUpdateAdapter<Bookmark> deleteAdapter;

  private final EntityDeletionOrUpdateAdapter<Bookmark> updateAdapter;

  public BookmarkDaoImpl(RoomDatabase database) {
    this.database = database;
    // Built once and reused, so the insert SQL is compiled only once.
    this.insertAdapter = new EntityInsertionAdapter<Bookmark>(database) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns id 0 into NULL, so SQLite assigns the next AUTOINCREMENT id; a
        // nonzero id is stored as given. OR ABORT makes a duplicate id fail the statement with an
        // exception.
        return "INSERT OR ABORT INTO `table_bookmark` (`surahLocaleName`,`surahArabicName`,`pageNumber`,`time`,`isArabic`,`isRecentPage`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          Bookmark entity) {
        bindInsertValues(statement, (Bookmark) entity);
      }

        protected void bindInsertValues(SupportSQLiteStatement statement, Bookmark entity) {
          // Null strings are bound with bindNull because bindString does not accept null; the
          // column allows NULL.
          if (entity.getSurahLocaleName() == null) {
            statement.bindNull(1);
          } else {
            statement.bindString(1, entity.getSurahLocaleName());
          }
          if (entity.getSurahArabicName() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, entity.getSurahArabicName());
          }
          statement.bindLong(3, entity.getPageNumber());
          statement.bindLong(4, entity.getTime());
          final int _tmp;
          // Booleans are stored as 1 or 0; the queries read any nonzero value back as true.
          _tmp = entity.isArabic() ? 1 : 0;
          statement.bindLong(5, _tmp);
          final int _tmp_1;
          _tmp_1 = entity.isRecentPage() ? 1 : 0;
          statement.bindLong(6, _tmp_1);
          // Bound into the nullif, so an unsaved bookmark with id 0 gets a generated key.
          statement.bindLong(7, entity.getId());
        }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Bookmark>(database) {
      @Override
      protected String createQuery() {
        // Matches on the primary key alone; the other fields of the passed bookmark are ignored.
        return "DELETE FROM `table_bookmark` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          Bookmark entity) {
        bindDeleteId(statement, (Bookmark) entity);
      }

      protected void bindDeleteId(SupportSQLiteStatement statement, Bookmark entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Bookmark>(database) {
      @Override
      protected String createQuery() {
        // Rewrites every column, id included. The WHERE clause also uses the current id, so the
        // row's key stays the same.
        return "UPDATE OR ABORT `table_bookmark` SET `surahLocaleName` = ?,`surahArabicName` = ?,`pageNumber` = ?,`time` = ?,`isArabic` = ?,`isRecentPage` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          Bookmark entity) {
        bindUpdateValues(statement, (Bookmark) entity);
      }

      protected void bindUpdateValues(SupportSQLiteStatement statement, Bookmark entity) {
        if (entity.getSurahLocaleName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSurahLocaleName());
        }
        if (entity.getSurahArabicName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSurahArabicName());
        }
        statement.bindLong(3, entity.getPageNumber());
        statement.bindLong(4, entity.getTime());
        final int _tmp;
        _tmp = entity.isArabic() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isRecentPage() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        statement.bindLong(7, entity.getId());
        // The eighth parameter is the WHERE id, bound from the same getId as parameter 7.
        statement.bindLong(8, entity.getId());
      }
    };
  }

  /**
   * Returned by the database's getRequiredTypeConverters as this DAO's empty converter list.
   */
  public static List<Class<?>> getEmptyList() {
    return Collections.emptyList();
  }

  @Override
  public List<Bookmark> getRecentBookmarks() {
    // Selects rows stored with true; getOtherBookmarks selects 0. Together they return every row
    // these adapters write, since they store only 1 or 0. There is no ORDER BY, so order is
    // whatever SQLite returns.
    final String _sql = "SELECT * FROM table_bookmark WHERE isRecentPage = 1";
    // Takes a pooled statement with zero arguments; the finally block gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Columns are looked up by name once per query and throw if missing, so SELECT * column
      // order does not matter.
      final int _cursorIndexOfSurahLocaleName = CursorUtil.getColumnIndexOrThrow(_cursor, "surahLocaleName");
      final int _cursorIndexOfSurahArabicName = CursorUtil.getColumnIndexOrThrow(_cursor, "surahArabicName");
      final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pageNumber");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "isArabic");
      final int _cursorIndexOfIsRecentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecentPage");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized from the row count. An empty table gives an empty list, never null.
      final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpSurahLocaleName;
        if (_cursor.isNull(_cursorIndexOfSurahLocaleName)) {
          _tmpSurahLocaleName = null;
        } else {
          _tmpSurahLocaleName = _cursor.getString(_cursorIndexOfSurahLocaleName);
        }
        final String _tmpSurahArabicName;
        if (_cursor.isNull(_cursorIndexOfSurahArabicName)) {
          _tmpSurahArabicName = null;
        } else {
          _tmpSurahArabicName = _cursor.getString(_cursorIndexOfSurahArabicName);
        }
        final int _tmpPageNumber;
        _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final boolean _tmpIsArabic;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsArabic);
        _tmpIsArabic = _tmp != 0;
        final boolean _tmpIsRecentPage;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRecentPage);
        _tmpIsRecentPage = _tmp_1 != 0;
        final Bookmark _item;
        // The constructor takes no id, so the key is applied afterwards with setId.
        _item = new Bookmark(_tmpSurahLocaleName,_tmpSurahArabicName,_tmpPageNumber,_tmpTime,_tmpIsArabic,_tmpIsRecentPage);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Bookmark> getOtherBookmarks() {
    // Same mapping as getRecentBookmarks, but only for rows whose flag is stored as 0.
    final String _sql = "SELECT * FROM table_bookmark WHERE isRecentPage = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfSurahLocaleName = CursorUtil.getColumnIndexOrThrow(_cursor, "surahLocaleName");
      final int _cursorIndexOfSurahArabicName = CursorUtil.getColumnIndexOrThrow(_cursor, "surahArabicName");
      final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pageNumber");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "isArabic");
      final int _cursorIndexOfIsRecentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecentPage");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpSurahLocaleName;
        if (_cursor.isNull(_cursorIndexOfSurahLocaleName)) {
          _tmpSurahLocaleName = null;
        } else {
          _tmpSurahLocaleName = _cursor.getString(_cursorIndexOfSurahLocaleName);
        }
        final String _tmpSurahArabicName;
        if (_cursor.isNull(_cursorIndexOfSurahArabicName)) {
          _tmpSurahArabicName = null;
        } else {
          _tmpSurahArabicName = _cursor.getString(_cursorIndexOfSurahArabicName);
        }
        final int _tmpPageNumber;
        _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final boolean _tmpIsArabic;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsArabic);
        _tmpIsArabic = _tmp != 0;
        final boolean _tmpIsRecentPage;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRecentPage);
        _tmpIsRecentPage = _tmp_1 != 0;
        final Bookmark _item;
        _item = new Bookmark(_tmpSurahLocaleName,_tmpSurahArabicName,_tmpPageNumber,_tmpTime,_tmpIsArabic,_tmpIsRecentPage);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(Bookmark bookmark) {
    // The delete binds only the bookmark's id. If no row has that id, nothing changes and no error
    // is raised.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle binds the id and executes the delete statement.
      deleteAdapter.handle(bookmark);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insert(Bookmark bookmark) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // If the insert aborts on a duplicate id, the exception skips setTransactionSuccessful, so
      // endTransaction rolls back.
      insertAdapter.insert(bookmark);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
