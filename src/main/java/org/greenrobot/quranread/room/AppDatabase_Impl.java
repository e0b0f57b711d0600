/*
 * Implements the bookmark database at schema version 8, with one table and one lazily created DAO.
 * The open helper's delegate creates, validates and opens the schema, stores the database handle
 * and starts the invalidation tracker before it runs user callbacks. clearAllTables deletes every
 * bookmark in a transaction. It then checkpoints the write-ahead log and, outside any transaction,
 * vacuums the file.
 */
package org.greenrobot.quranread.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile, so the double-checked locking in bookmarkDao publishes a fully built DAO to threads
   * that read it without the lock.
   */
  private volatile Bookmark.BookmarkDao _bookmarkDao;

  @Override
  public Bookmark.BookmarkDao bookmarkDao() {
    if (_bookmarkDao != null) {
      return _bookmarkDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so racing callers still share one DAO instance.
        if(_bookmarkDao == null) {
          _bookmarkDao = new BookmarkDaoImpl(this);
        }
        return _bookmarkDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only table_bookmark is observed; with no shadow tables or views, both maps are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_bookmark");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 8 is the schema version. The first string after the delegate is the identity hash stored
    // below, and the second is the legacy hash.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The two TEXT columns allow NULL, and the booleans are stored as INTEGER. These types and
        // nullabilities must match the expected columns in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_bookmark` (`surahLocaleName` TEXT, `surahArabicName` TEXT, `pageNumber` INTEGER NOT NULL, `time` INTEGER NOT NULL, `isArabic` INTEGER NOT NULL, `isRecentPage` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first string passed to the RoomOpenHelper constructor below, so a schema
        // change has to update both literals together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a854503ab2f6b9bf25dfa4988be779ac')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the entity table, then notifies each callback of the destructive migration in
        // list order.
        _db.execSQL("DROP TABLE IF EXISTS `table_bookmark`");
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle must be stored and the tracker initialized before the callbacks run, since a
        // callback may query right away.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Drops any FTS sync triggers after migration; onPreMigrate does nothing here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTableBookmark = new HashMap<String, TableInfo.Column>(7);
        // notNull is false for the two TEXT columns, matching their nullable declaration.
        _columnsTableBookmark.put("surahLocaleName", new TableInfo.Column("surahLocaleName", "TEXT", false, 0, null, 1));
        _columnsTableBookmark.put("surahArabicName", new TableInfo.Column("surahArabicName", "TEXT", false, 0, null, 1));
        _columnsTableBookmark.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 0, null, 1));
        _columnsTableBookmark.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsTableBookmark.put("isArabic", new TableInfo.Column("isArabic", "INTEGER", true, 0, null, 1));
        _columnsTableBookmark.put("isRecentPage", new TableInfo.Column("isRecentPage", "INTEGER", true, 0, null, 1));
        _columnsTableBookmark.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysTableBookmark = new HashSet(0);
        // An empty index set: an index present in the file would make validation fail.
        final HashSet<TableInfo.Index> _indicesTableBookmark = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableBookmark = new TableInfo("table_bookmark", _columnsTableBookmark, _foreignKeysTableBookmark, _indicesTableBookmark);
        final TableInfo _existingTableBookmark = TableInfo.read(_db, "table_bookmark");
        // On mismatch, both descriptions are returned, so the message shows which column differs.
        if (! _infoTableBookmark.equals(_existingTableBookmark)) {
          return new RoomOpenHelper.ValidationResult(false, "table_bookmark(org.greenrobot.quranread.room.Bookmark).\n"
                  + " Expected:\n" + _infoTableBookmark + "\n"
                  + " Found:\n" + _existingTableBookmark);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a854503ab2f6b9bf25dfa4988be779ac", "65ed8d2efd41f791980d5231942b6bc2");
    // Uses the file name and context from config, with the RoomOpenHelper as the callback for
    // create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Empties the table but does not reset the AUTOINCREMENT counter, so new ids continue after
      // the highest one used.
      _db.execSQL("DELETE FROM `table_bookmark`");
      super.setTransactionSuccessful();
    } finally {
      // Commits if setTransactionSuccessful was reached; otherwise the delete is rolled back.
      super.endTransaction();
      // A full WAL checkpoint copies logged pages into the main file; the returned cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open; otherwise it rebuilds the file to give back the pages freed by the delete.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List getAutoMigrations(Map autoMigrationSpecs) {
    return new ArrayList<Object>();
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends Object>>();
  }

  @Override
  protected Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(Bookmark.BookmarkDao.class, BookmarkDaoImpl.getEmptyList());
    return _typeConvertersMap;
  }
}
