/*
 * Builds the Room database that holds the single table `table_ayat_dua`. createOpenHelper wires a
 * RoomOpenHelper whose delegate creates, drops, opens and checks that table, then passes the
 * result to the configured SQLite open helper factory. On open, the delegate stores the database
 * and starts the invalidation tracker, which watches only this table, before any user callbacks
 * run. clearAllTables empties the table inside one transaction. savedAyatDuaDao lazily builds one
 * DAO per database instance and shares it across threads.
 */
package com.allarix.muslim.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Read without a lock on the fast path and written under synchronized(this). Being volatile
  // means a thread that sees a non-null value also sees a fully built DAO.
  private volatile SavedAyatDua.SavedAyatDuaDao _savedAyatDuaDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version. The identity hash passed with it further
    // down must match the hash this delegate writes into room_master_table, or the stored schema
    // is treated as changed.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // The column names, types and NOT NULL flags here must agree with onValidateSchema below.
        // `id` is AUTOINCREMENT, so an insert that binds NULL for it gets a fresh id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_ayat_dua` (`arabicName` TEXT NOT NULL, `translatedName` TEXT NOT NULL, `reference` TEXT NOT NULL, `dailyType` TEXT NOT NULL, `isFavorited` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row with key 42 stores the identity hash that Room compares on each open. INSERT OR
        // REPLACE keeps that key holding exactly one row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '67b55057246f0bd86ec6467b4dd9b8ff')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Runs on a destructive migration. The table is dropped first, and the registered
        // callbacks are told afterwards.
        db.execSQL("DROP TABLE IF EXISTS `table_ayat_dua`");
        // mCallbacks may be null when no callbacks were added, so each callback loop checks it
        // first.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The database is stored and the tracker initialised before the callbacks run, so a
        // callback that queries through this database finds it ready.
        AppDatabase_Impl.this.mDatabase = db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Compares the table found on disk with the expected schema.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each column is described by (name, type, notNull, primary key position, default value,
        // created-from). Only `id` has primary key position 1; every other column has 0, which
        // means it is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsTableAyatDua = new HashMap<String, TableInfo.Column>(6);
        _columnsTableAyatDua.put("arabicName", new TableInfo.Column("arabicName", "TEXT", true, 0, null, 1));
        _columnsTableAyatDua.put("translatedName", new TableInfo.Column("translatedName", "TEXT", true, 0, null, 1));
        _columnsTableAyatDua.put("reference", new TableInfo.Column("reference", "TEXT", true, 0, null, 1));
        _columnsTableAyatDua.put("dailyType", new TableInfo.Column("dailyType", "TEXT", true, 0, null, 1));
        _columnsTableAyatDua.put("isFavorited", new TableInfo.Column("isFavorited", "INTEGER", true, 0, null, 1));
        _columnsTableAyatDua.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysTableAyatDua = new HashSet<>(0);
        final HashSet _indicesTableAyatDua = new HashSet<>(0);
        final TableInfo _infoTableAyatDua = new TableInfo("table_ayat_dua", _columnsTableAyatDua, _foreignKeysTableAyatDua, _indicesTableAyatDua);
        // Reads the live table's columns, foreign keys and indices from the file. The equals check
        // below compares all three against the expected description.
        final TableInfo _existingTableAyatDua = TableInfo.read(db, "table_ayat_dua");
        if (!_infoTableAyatDua.equals(_existingTableAyatDua)) {
          // A false result carries both descriptions, expected first and found second, so a
          // mismatch shows exactly which column differs.
          return new RoomOpenHelper.ValidationResult(false, "table_ayat_dua(com.allarix.muslim.room.SavedAyatDua).\n"
                  + " Expected:\n" + _infoTableAyatDua + "\n"
                  + " Found:\n" + _existingTableAyatDua);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "67b55057246f0bd86ec6467b4dd9b8ff", "c82b3cec4facc5bdec3e942bea6d55bb");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the DELETE throws, setTransactionSuccessful is never reached and endTransaction in the
      // finally block rolls the transaction back, so the table is left as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_ayat_dua`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only `table_ayat_dua` is tracked. A new table must be listed here before observers are told
    // when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_ayat_dua");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, so its entry maps to an empty list.
    _typeConvertersMap.put(SavedAyatDua.SavedAyatDuaDao.class, SavedAyatDuaDao_Impl.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so a new empty list is returned on each call.
    return new ArrayList<>();
  }

  @Override
  public SavedAyatDua.SavedAyatDuaDao savedAyatDuaDao() {
    // Double-checked locking: the first check avoids the lock once the DAO exists. The second
    // check, inside the lock, stops two threads from each building one.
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
