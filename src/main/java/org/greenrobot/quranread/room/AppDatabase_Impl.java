package org.greenrobot.quranread.room;

import W3.s_2;
import W3.u_2;

import b4.g_2;
import b4.h_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  private volatile Bookmark.BookmarkDao _bookmarkDao;

  /**
   * Builds at most one DAO for this database. Volatile plus the second check inside the lock
   * ensure that only one BookmarkDaoImpl is created and that it is fully built when first read.
   */
  @Override
  public Bookmark.BookmarkDao bookmarkDao() {
    if (_bookmarkDao != null) {
      return _bookmarkDao;
    } else {
      synchronized(this) {
        if(_bookmarkDao == null) {
          _bookmarkDao = new BookmarkDaoImpl(this);
        }
        return _bookmarkDao;
      }
    }
  }

  @Override
  protected androidx.room.c_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.c_2(this, _shadowTablesMap, _viewTables, "table_bookmark");
  }

  @Override
  protected h_2 h(W3.h_2 config) {
    final u_2 _openCallback = new u_2(config, new u_2.b_2(8) {
      @Override
      public void a(g_2 _db) {
        // The two surah name columns are the only nullable ones. g below marks exactly those two
        // as not required, and the two definitions must stay in step.
        _db.F("CREATE TABLE IF NOT EXISTS `table_bookmark` (`surahLocaleName` TEXT, `surahArabicName` TEXT, `pageNumber` INTEGER NOT NULL, `time` INTEGER NOT NULL, `isArabic` INTEGER NOT NULL, `isRecentPage` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.F("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first string passed to the u_2 constructor below, so a schema
        // change has to update both literals together.
        _db.F("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a854503ab2f6b9bf25dfa4988be779ac')");
      }

      @Override
      public void b(g_2 _db) {
        // The table is dropped before the registered callbacks run, so every callback sees the
        // database without it.
        _db.F("DROP TABLE IF EXISTS `table_bookmark`");
        final List<s_2.b_2> _callbacks = AppDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(g_2 _db) {
        final List<s_2.b_2> _callbacks = AppDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(g_2 _db) {
        // The database is stored and w is called before any callback runs, so callbacks only ever
        // see this instance already holding _db.
        AppDatabase_Impl.this.a = _db;
        AppDatabase_Impl.this.w(_db);
        final List<s_2.b_2> _callbacks = AppDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(g_2 _db) {
      }

      @Override
      public void f(g_2 _db) {
        Y3.b_2.b(_db);
      }

      @Override
      public u_2.c_2 g(g_2 _db) {
        final HashMap<String, Y3.e_2.a_2> _columnsTableBookmark = new HashMap<String, Y3.e_2.a_2>(7);
        _columnsTableBookmark.put("surahLocaleName", new Y3.e_2.a_2("surahLocaleName", "TEXT", false, 0, null, 1));
        _columnsTableBookmark.put("surahArabicName", new Y3.e_2.a_2("surahArabicName", "TEXT", false, 0, null, 1));
        _columnsTableBookmark.put("pageNumber", new Y3.e_2.a_2("pageNumber", "INTEGER", true, 0, null, 1));
        _columnsTableBookmark.put("time", new Y3.e_2.a_2("time", "INTEGER", true, 0, null, 1));
        _columnsTableBookmark.put("isArabic", new Y3.e_2.a_2("isArabic", "INTEGER", true, 0, null, 1));
        _columnsTableBookmark.put("isRecentPage", new Y3.e_2.a_2("isRecentPage", "INTEGER", true, 0, null, 1));
        _columnsTableBookmark.put("id", new Y3.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysTableBookmark = new HashSet(0);
        // No indices are expected. Adding an index to the CREATE statement without listing it here
        // makes the comparison fail.
        final HashSet<Y3.e_2.e_3> _indicesTableBookmark = new HashSet<Y3.e_2.e_3>(0);
        final Y3.e_2 _infoTableBookmark = new Y3.e_2("table_bookmark", _columnsTableBookmark, _foreignKeysTableBookmark, _indicesTableBookmark);
        final Y3.e_2 _existingTableBookmark = Y3.e_2.a(_db, "table_bookmark");
        // Any difference yields false together with the expected and found descriptions rather
        // than an exception.
        if (! _infoTableBookmark.equals(_existingTableBookmark)) {
          return new u_2.c_2(false, "table_bookmark(org.greenrobot.quranread.room.Bookmark).\n"
                  + " Expected:\n" + _infoTableBookmark + "\n"
                  + " Found:\n" + _existingTableBookmark);
        }
        return new u_2.c_2(true, null);
      }
    }, "a854503ab2f6b9bf25dfa4988be779ac", "65ed8d2efd41f791980d5231942b6bc2");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.a).d(config.b).c(_openCallback).b();
    final h_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public List j(Map autoMigrationSpecs) {
    return new ArrayList<Object>();
  }

  @Override
  public Set p() {
    return new HashSet<Class<? extends Object>>();
  }

  @Override
  protected Map q() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // This DAO uses no type converters, so its entry maps to an empty list.
    _typeConvertersMap.put(Bookmark.BookmarkDao.class, BookmarkDaoImpl.getEmptyList());
    return _typeConvertersMap;
  }
}
