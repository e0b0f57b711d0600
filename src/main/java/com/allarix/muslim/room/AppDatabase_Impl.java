package com.allarix.muslim.room;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that the unlocked read in savedAyatDuaDao() never sees a partly built DAO.
  private volatile SavedAyatDua.SavedAyatDuaDao _savedAyatDuaDao;

  @Override
  protected h_2 h(W3.h_2 configuration) {
    final u_2 _openCallback = new u_2(configuration, new u_2.b_2(1) {
      @Override
      public void a(g_2 db) {
        // The id column uses AUTOINCREMENT, which pairs with the insert's nullif(?, 0): a row id
        // of 0 gets a newly assigned id.
        db.F("CREATE TABLE IF NOT EXISTS `table_ayat_dua` (`arabicName` TEXT NOT NULL, `translatedName` TEXT NOT NULL, `reference` TEXT NOT NULL, `dailyType` TEXT NOT NULL, `isFavorited` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.F("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash is the same string passed to the open callback below. Keep the two literals
        // identical when the schema changes.
        db.F("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '67b55057246f0bd86ec6467b4dd9b8ff')");
      }

      @Override
      public void b(g_2 db) {
        // Drops the table, so every saved row is lost. The registered callbacks run only after the
        // drop.
        db.F("DROP TABLE IF EXISTS `table_ayat_dua`");
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((s_2.b_2) AppDatabase_Impl.this.h.get(_i)).b(db);
          }
        }
      }

      @Override
      public void c(g_2 db) {
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((s_2.b_2) AppDatabase_Impl.this.h.get(_i)).a(db);
          }
        }
      }

      @Override
      public void d(g_2 db) {
        // The connection field is assigned before w(db) and before the callbacks run, so they all
        // see it already set.
        AppDatabase_Impl.this.a = db;
        AppDatabase_Impl.this.w(db);
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((s_2.b_2) AppDatabase_Impl.this.h.get(_i)).c(db);
          }
        }
      }

      @Override
      public void e(g_2 db) {
      }

      @Override
      public void f(g_2 db) {
        Y3.b_2.b(db);
      }

      // Compares the table found on disk with the expected schema.
      @Override
      public u_2.c_2 g(g_2 db) {
        // Capacity 6 matches the six columns declared in the CREATE TABLE above.
        final HashMap<String, Y3.e_2.a_2> _columnsTableAyatDua = new HashMap<String, Y3.e_2.a_2>(6);
        _columnsTableAyatDua.put("arabicName", new Y3.e_2.a_2("arabicName", "TEXT", true, 0, null, 1));
        _columnsTableAyatDua.put("translatedName", new Y3.e_2.a_2("translatedName", "TEXT", true, 0, null, 1));
        _columnsTableAyatDua.put("reference", new Y3.e_2.a_2("reference", "TEXT", true, 0, null, 1));
        _columnsTableAyatDua.put("dailyType", new Y3.e_2.a_2("dailyType", "TEXT", true, 0, null, 1));
        _columnsTableAyatDua.put("isFavorited", new Y3.e_2.a_2("isFavorited", "INTEGER", true, 0, null, 1));
        // Only id carries primary-key position 1. The other columns use 0.
        _columnsTableAyatDua.put("id", new Y3.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysTableAyatDua = new HashSet<>(0);
        final HashSet _indicesTableAyatDua = new HashSet<>(0);
        final Y3.e_2 _infoTableAyatDua = new Y3.e_2("table_ayat_dua", _columnsTableAyatDua, _foreignKeysTableAyatDua, _indicesTableAyatDua);
        final Y3.e_2 _existingTableAyatDua = Y3.e_2.a(db, "table_ayat_dua");
        // Any difference in columns, foreign keys or indices fails validation. The message shows
        // both the expected and the found layout.
        if (!_infoTableAyatDua.equals(_existingTableAyatDua)) {
          return new u_2.c_2(false, "table_ayat_dua(com.allarix.muslim.room.SavedAyatDua).\n"
                  + " Expected:\n" + _infoTableAyatDua + "\n"
                  + " Found:\n" + _existingTableAyatDua);
        }
        return new u_2.c_2(true, null);
      }
    }, "67b55057246f0bd86ec6467b4dd9b8ff", "c82b3cec4facc5bdec3e942bea6d55bb");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.a).d(configuration.b).c(_openCallback).b();
    final h_2 _helper = configuration.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected androidx.room.c_2 g() {
    // No shadow tables and no views. Only table_ayat_dua is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.c_2(this, _shadowTablesMap, _viewTables, "table_ayat_dua");
  }

  @Override
  protected Map q() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO is registered with an empty converter list, so no type converters are used.
    _typeConvertersMap.put(SavedAyatDua.SavedAyatDuaDao.class, SavedAyatDuaDao_Impl.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set p() {
    // No auto-migration specs are declared.
    final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List j(
      Map autoMigrationSpecs) {
    // No auto-migrations are returned, so this list is always empty.
    return new ArrayList<>();
  }

  @Override
  public SavedAyatDua.SavedAyatDuaDao savedAyatDuaDao() {
    // Double-checked locking. Only the first call that finds the field null builds the DAO, and
    // later calls skip the lock.
    if (_savedAyatDuaDao != null) {
      return _savedAyatDuaDao;
    } else {
      synchronized(this) {
        if(_savedAyatDuaDao == null) {
          _savedAyatDuaDao = new SavedAyatDuaDao_Impl(this);
        }
        return _savedAyatDuaDao;
      }
    }
  }
}
