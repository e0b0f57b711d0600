/*
 * Supplies the Room database for table_dhikr at schema version 9. getDhikrDao lazily creates one
 * DhikrDaoImpl shared by all callers, and the invalidation tracker is told about table_dhikr. The
 * open helper's delegate creates, drops and validates the table, and it must describe the same
 * columns as the SQL in DhikrDaoImpl. On open, the database handle and invalidation tracking are
 * set up before registered callbacks run.
 */
package org.greenrobot.tasbeehcounter.room;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile, so a DAO published by one thread inside the synchronized block is seen fully built
  // by threads that read it on the lock-free path.
  private volatile DhikrEntity.DhikrDao _dhikrDao;

  @Override
  public DhikrEntity.DhikrDao getDhikrDao() {
    // Fast path without locking. The second null check inside the lock stops two racing threads
    // from each creating a DAO.
    if (_dhikrDao != null) {
      return _dhikrDao;
    } else {
      synchronized(this) {
        if(_dhikrDao == null) {
          _dhikrDao = new DhikrDaoImpl(this);
        }
        return _dhikrDao;
      }
    }
  }

  @Override
  protected androidx.room.InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so only table_dhikr is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_dhikr");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final androidx.room.DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(9) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // id is INTEGER PRIMARY KEY AUTOINCREMENT, so the NULL sent by the DAO's nullif(?, 0) for
        // id 0 receives a newly assigned key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_dhikr` (`dhikr_name` TEXT NOT NULL, `dhikr_target` INTEGER NOT NULL, `dhikr_current` INTEGER NOT NULL, `dhikr_name_string_res` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored in the fixed row must equal the identity hash passed to RoomOpenHelper
        // below. A different hash makes the open fail.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4f43f26efd5024232f6b64c84e61f28c')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `table_dhikr`");
        // Registered callbacks are told about the destructive migration only after the table has
        // been dropped.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The handle is stored and tracking is initialized before the callbacks run, so callbacks
        // can already use the database.
        AppDatabase_Impl.this.mDatabase = db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
        // Removes leftover full-text-search sync triggers once a migration has finished.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // The expected schema: the notNull flags mirror NOT NULL in createAllTables,
        // dhikr_name_string_res is the only nullable column, and id has primary-key position 1.
        final HashMap<String, TableInfo.Column> _columnsDhikrEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsDhikrEntity.put("dhikr_name", new TableInfo.Column("dhikr_name", "TEXT", true, 0, null, 1));
        _columnsDhikrEntity.put("dhikr_target", new TableInfo.Column("dhikr_target", "INTEGER", true, 0, null, 1));
        _columnsDhikrEntity.put("dhikr_current", new TableInfo.Column("dhikr_current", "INTEGER", true, 0, null, 1));
        _columnsDhikrEntity.put("dhikr_name_string_res", new TableInfo.Column("dhikr_name_string_res", "TEXT", false, 0, null, 1));
        _columnsDhikrEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysDhikrEntity = new HashSet(0);
        final HashSet _indicesDhikrEntity = new HashSet(0);
        final TableInfo _infoDhikrEntity = new TableInfo("table_dhikr", _columnsDhikrEntity, _foreignKeysDhikrEntity, _indicesDhikrEntity);
        final TableInfo _existingDhikrEntity = TableInfo.read(db, "table_dhikr");
        // Any difference in columns, foreign keys or indices returns an invalid result that shows
        // the expected and found schemas side by side.
        if (!_infoDhikrEntity.equals(_existingDhikrEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "table_dhikr(org.greenrobot.tasbeehcounter.room.DhikrEntity).\n"
                  + " Expected:\n" + _infoDhikrEntity + "\n"
                  + " Found:\n" + _existingDhikrEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4f43f26efd5024232f6b64c84e61f28c", "10ff64150ec9b40322275fe1787ef77a");
    // The open helper is built from the configuration's context and name, with RoomOpenHelper as
    // its callback, so every create, upgrade and open goes through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // The check happens before the writable database is fetched or a transaction begins.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_dhikr`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, a full WAL checkpoint writes the changes into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List getAutoMigrations(final Map autoMigrationSpecs) {
    // No automatic migrations are provided.
    return new ArrayList<>();
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final Set _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to the converters it needs, which is an empty list here.
    _typeConvertersMap.put(DhikrEntity.DhikrDao.class, DhikrDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
